/*
 * Wraps a title bar's RelativeLayout root and keeps the constructor's title argument as titleText.
 * The object is built from views the caller has already found.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView titleText;

    public TitleBarBinding(RelativeLayout rootView, ImageView btnFb1,
            TextView btnLolly, TextView title,
            TextView btnRed) {
        this.rootView = rootView;
        this.titleText = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
