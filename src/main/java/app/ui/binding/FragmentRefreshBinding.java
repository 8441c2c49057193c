/*
 * Groups a refresh fragment's header binding, SmartRefreshLayout and RecyclerView with its
 * RelativeLayout root. It offers no inflate or bind method, so the caller supplies an already
 * bound IncludeHeaderBinding and the found views to the constructor, which stores them without
 * checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentRefreshBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final IncludeHeaderBinding headerBinding;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView listView;

    public FragmentRefreshBinding(RelativeLayout rootView, IncludeHeaderBinding headerBinding,
            SmartRefreshLayout refreshLayout, RecyclerView listView) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
