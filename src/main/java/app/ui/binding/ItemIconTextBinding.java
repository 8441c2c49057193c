/*
 * Binds an existing item view made of an icon and a label, keeping the label for the caller. bind
 * requires R.id.itemIcon and then R.id.labelView, returning the binding when both are found and
 * otherwise throwing with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ItemIconTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView labelView;

    public ItemIconTextBinding(LinearLayout rootView, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemIconTextBinding bind(View rootView) {
        // The icon is looked up by R.id.itemIcon, not R.id.iconView, so a missing icon is reported
        // as itemIcon.
        int id = R.id.itemIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            id = R.id.labelView;
            TextView labelView = rootView.findViewById(id);
            if (labelView != null) {
                return new ItemIconTextBinding((LinearLayout) rootView, iconView, labelView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
