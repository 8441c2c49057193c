/*
 * Forwards a pull-to-refresh gesture to the fragment's loadRanking; if a request is already
 * running, that request's callback ends the refresh instead.
 */
package app.home.rank;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RankRefreshListener implements OnRefreshListener {

  public final RankListFragment fragment;

  public RankRefreshListener(RankListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    RankListFragment.refresh(fragment);
  }
}
