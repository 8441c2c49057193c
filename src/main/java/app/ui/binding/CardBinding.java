/*
 * Groups a LinearLayout root with two ImageViews and three TextViews so that callers pass one
 * object instead of six view handles. Every field is final and is assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so callers must match by position: icon,
     * badge, title, subtitle, then time.
     */
    public CardBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull ImageView badgeImage, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
