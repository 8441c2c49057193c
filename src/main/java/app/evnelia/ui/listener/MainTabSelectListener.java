/*
 * Selecting a tab moves the pager to the same index, the reverse of MainPageChangeListener.
 * Reselecting the current tab does nothing.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.MainActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class MainTabSelectListener implements OnTabSelectListener {

  public final MainActivity activity;

  public MainTabSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onTabSelect(int position) {
    MainActivity.getTabBinding(activity).pager.setCurrentItem(position);
  }

  @Override public void onTabReselect(int position) {

  }
}
