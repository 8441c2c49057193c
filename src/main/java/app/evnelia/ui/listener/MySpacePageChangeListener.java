/*
 * Swaps two header backgrounds when the pager changes page. The selected drawable marks the view
 * for the active page and the invalid drawable marks the other view. Scroll offsets and scroll
 * state changes are ignored.
 */
package app.evnelia.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.MySpaceActivity;

import app.ui.binding.PagerBinding;

public class MySpacePageChangeListener implements ViewPager.OnPageChangeListener {

  public final MySpaceActivity activity;

  public MySpacePageChangeListener(MySpaceActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Only index 0 highlights the title view. Any other index, such as 1 or 2, highlights the
   * subtitle view, so every page after the first shares the subtitle highlight.
   */
  @Override public void onPageSelected(int position) {
    if (position == 0) {
      ((PagerBinding) MySpaceActivity.getBinding(activity)).titleView.setBackgroundResource(R.drawable.my_space_tab_selected);
      activity.binding.subtitleView.setBackgroundResource(R.drawable.my_space_tab_invalid);
    } else {
      ((PagerBinding) MySpaceActivity.getBinding(activity)).titleView.setBackgroundResource(R.drawable.my_space_tab_invalid);
      activity.binding.subtitleView.setBackgroundResource(R.drawable.my_space_tab_selected);
    }
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
