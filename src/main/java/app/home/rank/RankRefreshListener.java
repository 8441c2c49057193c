package app.home.rank;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import e.n.a.a.c.d.f_2;

/**
 * Pull-to-refresh hook; a refresh gesture reloads the whole ranking from page one.
 */
public class RankRefreshListener implements f_2 {

  public final RankListFragment fragment;

  public RankRefreshListener(RankListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void a(RefreshLayout refreshLayout) {
    // loadRanking ignores this call while a request is already in flight.
    RankListFragment.refresh(fragment);
  }
}
