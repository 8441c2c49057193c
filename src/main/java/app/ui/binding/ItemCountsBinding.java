/*
 * Binds an existing row view holding an icon, a title and a subtitle, keeping the two text views
 * for the caller. bind checks statsIcon, statsTitle and statsSubtitle in that order, the same ids
 * ItemStatsBinding checks, and throws naming the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ItemCountsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public ItemCountsBinding(RelativeLayout rootView, ImageView iconView, TextView titleView,
            TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCountsBinding bind(View rootView) {
        // bind takes a view the caller already inflated, so nothing is added to a parent here; id
        // is updated before each lookup so the exception reports the right name, e.g. statsTitle
        // if that text view is absent.
        int id = R.id.statsIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            id = R.id.statsTitle;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                id = R.id.statsSubtitle;
                TextView subtitleView = rootView.findViewById(id);
                if (subtitleView != null) {
                    return new ItemCountsBinding((RelativeLayout) rootView, iconView, titleView, subtitleView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
