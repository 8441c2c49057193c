/*
 * Marks the tapped row as the selected diamond item by writing its position into the adapter's
 * selectedPosition, then asks the adapter to redraw its rows so the highlight moves to the new
 * row.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;

public class CurrentDiamondItemClickListener implements OnItemClickListener {

  public final CurrentDiamondActivity activity;

  public CurrentDiamondItemClickListener(CurrentDiamondActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    activity.diamondAdapter.selectedPosition = position;
    activity.diamondAdapter.notifyDataSetChanged();
    activity.diamondAdapter.notifyDataSetChanged();
  }
}
