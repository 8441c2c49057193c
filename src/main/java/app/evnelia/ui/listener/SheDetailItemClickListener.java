/*
 * Opens PlayActivity for the tapped user row. It passes the nickname and avatarUrl of the adapter
 * item at that position, and the activity returned by SheDetailActivity.getActivity.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.module.ui.activity.PlayActivity;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.rank.AccountInfo;

public class SheDetailItemClickListener implements OnItemClickListener {

  public final SheDetailActivity activity;

  public SheDetailItemClickListener(SheDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    PlayActivity.start(SheDetailActivity.getActivity(activity), activity.userAdapter.getItem(position).nickname, activity.userAdapter.getItem(position).avatarUrl);
  }
}
