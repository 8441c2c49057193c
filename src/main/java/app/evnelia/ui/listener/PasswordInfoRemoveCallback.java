/*
 * Follows the same steps as PasswordInfoDeleteCallback for a remove request. The loading indicator
 * is hidden on both outcomes, a toast reports the result, and success passes the binding's
 * detailText instead of priceText to setUnbindStyle.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.PasswordInfoActivity;

import app.net.callback.ApiCallback;
import app.ui.binding.MenuItemBinding;

/**
 * Same flow as the delete callback, but it styles the Google row's label.
 */
public class PasswordInfoRemoveCallback extends ApiCallback<Void> {

  public final PasswordInfoActivity activity;

  public PasswordInfoRemoveCallback(PasswordInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(Void data, String msg) {
    activity.hideLoading();
    // The toast strings are the same bind_success and bind_failed strings as the delete callback,
    // so the message alone does not show which request finished.
    Helpers.toast(R.string.bind_success, Toast.LENGTH_SHORT);
    activity.setUnbindStyle(((MenuItemBinding) PasswordInfoActivity.getBinding(activity)).detailText);
  }

  @Override public void onBizError(int errCode, int bizCode, String desc, Void data) {
    activity.hideLoading();
    Helpers.toast(R.string.bind_failed, Toast.LENGTH_SHORT);
  }
}
