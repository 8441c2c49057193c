/*
 * Binds an existing two-line item view, keeping its first and second text views as titleView and
 * subtitleView. bind finds R.id.firstText then R.id.secondText and throws, naming the missing id,
 * if either is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ItemDualTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public ItemDualTextBinding(LinearLayout rootView, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemDualTextBinding bind(View rootView) {
        int id = R.id.firstText;
        TextView titleView = rootView.findViewById(id);
        if (titleView != null) {
            id = R.id.secondText;
            TextView subtitleView = rootView.findViewById(id);
            if (subtitleView != null) {
                // Casting rootView to LinearLayout throws ClassCastException if the bound view's
                // root is another layout type, even when both text views exist.
                return new ItemDualTextBinding((LinearLayout) rootView, titleView, subtitleView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
