/*
 * Finishes the request for the switch configuration list, and both outcomes hide the loading
 * indicator. Success hands the list to PasswordInfoActivity.updateProviderViews. An error shows
 * the request-failed toast and does not touch the provider views.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.PasswordInfoActivity;

import app.model.rank.SwitchConfig;
import app.net.callback.ApiCallback;

import java.util.List;

public class PasswordInfoListCallback extends ApiCallback<List<SwitchConfig>> {

  public final PasswordInfoActivity activity;

  public PasswordInfoListCallback(PasswordInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(List<SwitchConfig> data, String msg) {
    activity.hideLoading();
    PasswordInfoActivity.updateProviderViews(activity, data);
  }

  @Override public void onBizError(int errCode, int bizCode, String desc, List<SwitchConfig> data) {
    activity.hideLoading();
    Helpers.toast(R.string.request_failed, Toast.LENGTH_SHORT);
  }
}
