/*
 * Handles the diamond list response. On success the list fills the adapter and the main content
 * layout replaces the header's content layout; on error a failure toast appears and the two
 * layouts swap the other way. Both paths hide the loading indicator first.
 */
package app.evnelia.ui.listener;

import android.view.View;
import android.widget.Toast;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;

import app.model.rank.ProfileDetail;
import app.net.callback.ApiCallback;

import java.util.List;

public class CurrentDiamondCallback extends ApiCallback<List<ProfileDetail>> {

  public final CurrentDiamondActivity activity;

  public CurrentDiamondCallback(CurrentDiamondActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(List<ProfileDetail> object, String msg) {
    List data = (List) object;
    CurrentDiamondActivity.hideLoading(activity);
    activity.diamondAdapter.setNewInstance(data);
    // Two or more entries start with index 1 selected, for example 3 items give index 1. One entry
    // selects index 0. An empty list leaves selectedPosition as it was and skips the redraw.
    if (data.size() > 1) {
      activity.diamondAdapter.selectedPosition = 1;
      activity.diamondAdapter.notifyDataSetChanged();
    } else if (data.size() > 0) {
      activity.diamondAdapter.selectedPosition = 0;
      activity.diamondAdapter.notifyDataSetChanged();
    }
    // The header's layout and the main content layout are toggled as a pair, so exactly one of
    // them is visible after either outcome.
    activity.binding.headerBinding.contentLayout.setVisibility(View.GONE);
    activity.binding.contentLayout.setVisibility(View.VISIBLE);
  }

  @Override public void onBizError(int errCode, int bizCode, String desc, List<ProfileDetail> object) {
    List data = (List) object;
    CurrentDiamondActivity.hideLoading(activity);
    Helpers.toast(R.string.diamond_list_fail, Toast.LENGTH_SHORT);
    activity.binding.headerBinding.contentLayout.setVisibility(View.VISIBLE);
    activity.binding.contentLayout.setVisibility(View.GONE);
  }
}
