/*
 * Binds an already inflated header view, such as the one FragmentHomeBinding and
 * FragmentListBinding find, requiring a headerIcon child inside it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class IncludeHeaderBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RelativeLayout contentLayout;

    public IncludeHeaderBinding(RelativeLayout rootView, ImageView iconView,
            RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludeHeaderBinding bind(View rootView) {
        int id = R.id.headerIcon;
        ImageView iconView = rootView.findViewById(id);
        if (iconView != null) {
            // The same root is stored as both rootView and contentLayout, so the two fields always
            // name one RelativeLayout; the cast throws if the header's root is of another type.
            return new IncludeHeaderBinding((RelativeLayout) rootView, iconView,
                    (RelativeLayout) rootView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
