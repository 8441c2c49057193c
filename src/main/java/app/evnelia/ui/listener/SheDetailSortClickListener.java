/*
 * On click, calls sortBy with the activity's current sortType, so the value sortType holds at
 * click time decides the sort.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

public class SheDetailSortClickListener implements View.OnClickListener {

  public final SheDetailActivity activity;

  public SheDetailSortClickListener(SheDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.sortBy(activity.sortType);
  }
}
