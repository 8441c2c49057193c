/*
 * Records the tapped payment row as the pay adapter's selectedPosition and redraws the rows so the
 * selection shows. The position comes straight from the click callback and is not range-checked
 * here.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.module.ui.activity.PayCenterActivity;

public class PayCenterItemClickListener implements OnItemClickListener {

  public final PayCenterActivity activity;

  public PayCenterItemClickListener(PayCenterActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    activity.payAdapter.selectedPosition = position;
    activity.payAdapter.notifyDataSetChanged();
  }
}
