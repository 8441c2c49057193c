/*
 * Binds an existing stats row holding an icon, a title and a subtitle, and keeps both text views.
 * bind checks statsIcon, statsTitle and statsSubtitle in that order, the same sequence and root
 * cast as ItemCountsBinding, so a view that satisfies one binding satisfies the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ItemStatsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public ItemStatsBinding(RelativeLayout rootView, ImageView iconView, TextView titleView,
            TextView subtitleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemStatsBinding bind(View rootView) {
        // Each lookup updates id first, so the throw names the view that failed, e.g.
        // statsSubtitle when only the subtitle is absent; nothing is inflated or attached here.
        int id = R.id.statsIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            id = R.id.statsTitle;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                id = R.id.statsSubtitle;
                TextView subtitleView = rootView.findViewById(id);
                if (subtitleView != null) {
                    return new ItemStatsBinding((RelativeLayout) rootView, iconView, titleView, subtitleView);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
