/*
 * Inflates the empty-state item layout, which needs no child lookups, and wraps its LinearLayout
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class ItemEmptyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public ItemEmptyBinding(LinearLayout rootView, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemEmptyBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_empty, null, false);
        // A null result throws with the message rootView; otherwise the same root is passed as
        // both rootView and contentLayout, so both fields hold one object.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemEmptyBinding((LinearLayout) root, (LinearLayout) root);
    }
}
