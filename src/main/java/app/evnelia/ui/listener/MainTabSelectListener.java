package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.MainActivity;

import e.g.a.a.b_2;

/**
 * Tab selection callback that moves the pager to the chosen tab; the other callback is left empty.
 */
public class MainTabSelectListener implements b_2 {

  public final MainActivity activity;

  public MainTabSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void b(int position) {
    MainActivity.getTabBinding(activity).pager.setCurrentItem(position);
  }

  @Override public void a(int position) {

  }
}
