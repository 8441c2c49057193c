/*
 * Keeps the tab bar in step with the ViewPager: each selected page index is stored as currentTab
 * and passed to the tab layout. Scroll offsets and scroll state changes are ignored.
 */
package app.evnelia.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.dratalio.evnelia.module.ui.activity.MainActivity;


public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

  public final MainActivity activity;

  public MainPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    activity.currentTab = position;
    activity.binding.tabLayout.setCurrentTab(position);
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
