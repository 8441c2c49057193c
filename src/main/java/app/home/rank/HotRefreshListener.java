/*
 * Turns refresh-layout gestures into hot list page requests of 30 items: a refresh resets
 * pageIndex to 1 and replaces the grid with load type 1, while load-more asks for the current
 * pageIndex with load type 2, which appends.
 */
package app.home.rank;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class HotRefreshListener implements OnRefreshLoadMoreListener {
    public final HotListFragment fragment;

    public HotRefreshListener(HotListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.pageIndex = 1;
        this.fragment.requestPage(this.fragment.pageIndex, 30, this.fragment.countryCode, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.requestPage(this.fragment.pageIndex, 30, this.fragment.countryCode, 2);
    }
}
