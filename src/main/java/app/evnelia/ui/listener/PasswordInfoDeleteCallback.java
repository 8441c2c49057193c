/*
 * Finishes a delete request on the password info screen. Both outcomes hide the loading indicator
 * and show a toast. Only success also passes the priceText view of the screen's MenuItemBinding to
 * setUnbindStyle.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.PasswordInfoActivity;

import app.net.callback.ApiCallback;
import app.ui.binding.MenuItemBinding;

/**
 * After a successful delete, the Facebook row's label is switched to the unbound style.
 */
public class PasswordInfoDeleteCallback extends ApiCallback<Void> {

  public final PasswordInfoActivity activity;

  public PasswordInfoDeleteCallback(PasswordInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(Void data, String msg) {
    activity.hideLoading();
    Helpers.toast(R.string.bind_success, Toast.LENGTH_SHORT);
    // Restyling happens only on success, so after an error the view keeps its current style.
    activity.setUnbindStyle(((MenuItemBinding) PasswordInfoActivity.getBinding(activity)).priceText);
  }

  @Override public void onBizError(int errCode, int bizCode, String desc, Void data) {
    activity.hideLoading();
    Helpers.toast(R.string.bind_failed, Toast.LENGTH_SHORT);
  }
}
