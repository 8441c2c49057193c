/*
 * Keeps the rank pager and the tab highlight in step. Selecting a page loads that page's ranking
 * if it has no rows yet and no request is running, then highlights the tab for that page's type.
 */
package app.home.rank;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class RankPageListener implements ViewPager.OnPageChangeListener {

  public final RankTabsFragment tabs;

  public RankPageListener(RankTabsFragment tabs) {
    this.tabs = tabs;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    List<Fragment> fragments = tabs.fragments;
    if (fragments != null) {
      RankListFragment fragment = ((RankListFragment) fragments.get(position));
      // A null adapter means the page has not yet run onActivityCreated, so it is skipped here; it
      // loads itself when that runs.
      if (fragment.adapter != null &&
          (fragment.adapter.getData() == null || fragment.adapter.getData().size() == 0)
          && !fragment.loading) {
        fragment.loadRanking();
      }
    }
    tabs.selectTab(tabs.tabTypes[position]);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
