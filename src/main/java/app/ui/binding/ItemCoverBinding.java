/*
 * Inflates the cover item layout and keeps its root LinearLayout and the coverIcon image. inflate
 * requires four views, checked in the order coverFrame, coverIcon, iconView and coverLabel, and
 * returns a binding only if each one is found; otherwise it throws with the name of the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ItemCoverBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView iconView;

    public ItemCoverBinding(LinearLayout rootView, FrameLayout contentLayout, ImageView iconView,
            ImageView imageOne, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemCoverBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_cover, null, false);
        int id = R.id.coverFrame;
        FrameLayout contentLayout = root.findViewById(id);
        if (contentLayout != null) {
            id = R.id.coverIcon;
            // The iconView field is filled from R.id.coverIcon, while the lookup of R.id.iconView
            // below goes into a separate image argument, so the field and that id refer to
            // different views.
            ImageView iconView = root.findViewById(id);
            if (iconView != null) {
                id = R.id.iconView;
                ImageView imageOne = root.findViewById(id);
                if (imageOne != null) {
                    id = R.id.coverLabel;
                    TextView labelView = root.findViewById(id);
                    if (labelView != null) {
                        return new ItemCoverBinding(
                                (LinearLayout) root, contentLayout, iconView, imageOne, labelView);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
