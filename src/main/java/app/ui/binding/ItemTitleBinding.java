/*
 * Inflates the title item layout and keeps its title and subtitle text views under the
 * LinearLayout root. inflate checks iconView, titleView and subtitleView in order and returns a
 * binding only when every lookup succeeds; otherwise it throws naming the first id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ItemTitleBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public ItemTitleBinding(LinearLayout rootView, ImageView iconView, TextView titleView,
            TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes have no LayoutParams until the
        // caller adds it to a container.
        View root = inflater.inflate(R.layout.item_title, null, false);
        int id = R.id.iconView;
        ImageView iconView = root.findViewById(id);
        if (iconView != null) {
            id = R.id.titleView;
            TextView titleView = root.findViewById(id);
            if (titleView != null) {
                id = R.id.subtitleView;
                TextView subtitleView = root.findViewById(id);
                if (subtitleView != null) {
                    // The root cast throws ClassCastException if item_title's root is not a
                    // LinearLayout.
                    return new ItemTitleBinding((LinearLayout) root, iconView, titleView, subtitleView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
