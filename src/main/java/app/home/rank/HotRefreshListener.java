package app.home.rank;

import e.n.a.a.c.a.f_2;
import e.n.a.a.c.d.g_2;

public class HotRefreshListener implements g_2 {
    public final HotListFragment fragment;

    public HotRefreshListener(HotListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Refresh resets to page 1 and replaces the list (loadType 1).
     */
    @Override
    public void a(f_2 refreshLayout) {
        this.fragment.pageIndex = 1;
        this.fragment.requestPage(this.fragment.pageIndex, 30, this.fragment.countryCode, 1);
    }

    /**
     * Load-more requests the current pageIndex and appends (loadType 2), using the same 30-item
     * size.
     */
    @Override
    public void c(f_2 refreshLayout) {
        this.fragment.requestPage(this.fragment.pageIndex, 30, this.fragment.countryCode, 2);
    }
}
