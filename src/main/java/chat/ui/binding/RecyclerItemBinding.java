/*
 * Holds a LinearLayout root, a content layout, a RecyclerView and an empty-state text view as
 * public final fields, all passed in by the caller. getRoot returns the root given first.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    /**
     * Arguments are matched by position, so the caller's order has to match this parameter list.
     */
    public RecyclerItemBinding(LinearLayout rootView, LinearLayout layoutSearch,
            ImageView search, ImageView closeSearch,
            LinearLayout contentLayout, RecyclerView recyclerView,
            TextView title, TextView emptyText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
