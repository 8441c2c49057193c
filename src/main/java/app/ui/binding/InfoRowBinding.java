/*
 * Wraps an existing LinearLayout row and resolves one ImageView and three TextViews by id. It
 * checks them in a fixed order and stops at the first absent one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view with id tv_extra, unlike the other texts, whose ids share the tv_gift_
     * prefix.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView iconImage;

    /**
     * The constructor takes the icon first and then the three texts as name, date, value. Because
     * all three are TextViews, a mixed-up order still compiles.
     */
    public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView nameText, @NonNull TextView dateText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        // Each id assignment precedes its lookup. If tv_gift_count returns null, id already equals
        // R.id.tv_gift_count, the throw names it, and tv_gift_price is never searched.
        int id = R.id.iv_gift_icon;
        ImageView iconImage = rootView.findViewById(R.id.iv_gift_icon);
        if (iconImage != null) {
            id = R.id.tv_extra;
            TextView nameText = rootView.findViewById(R.id.tv_extra);
            if (nameText != null) {
                id = R.id.tv_gift_count;
                TextView dateText = rootView.findViewById(R.id.tv_gift_count);
                if (dateText != null) {
                    id = R.id.tv_gift_price;
                    TextView valueText = rootView.findViewById(R.id.tv_gift_price);
                    if (valueText != null) {
                        return new InfoRowBinding((LinearLayout)rootView, iconImage, nameText, dateText, valueText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
