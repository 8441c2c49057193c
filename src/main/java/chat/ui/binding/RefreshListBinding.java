/*
 * Keeps a RelativeLayout root, an icon, a RecyclerView, a SwipeRefreshLayout and an empty-state
 * text view as public final fields, all supplied by the caller.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView emptyText;

    /**
     * Each argument goes into the field of the same name, once. No view is looked up or checked,
     * so a null is stored as given.
     */
    public RefreshListBinding(RelativeLayout rootView, ImageView icon,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
            TextView emptyText) {
        this.rootView = rootView;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
