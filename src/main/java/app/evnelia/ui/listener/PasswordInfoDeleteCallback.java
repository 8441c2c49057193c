package app.evnelia.ui.listener;

import android.widget.Toast;

import b.a0.t;

import com.dratalio.evnelia.module.ui.activity.PasswordInfoActivity;

import app.net.callback.ApiCallback;
import app.ui.binding.MenuItemBinding;

/**
 * After a successful delete, the fourth menu item's detail text is switched to the unbound style.
 */
public class PasswordInfoDeleteCallback extends ApiCallback {

  public final PasswordInfoActivity activity;

  public PasswordInfoDeleteCallback(PasswordInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(Object object, String msg) {
    Void data = (Void) object;
    activity.hideLoading();
    // The same success and failure toasts are used by the remove callback.
    t.b1(2131755074, Toast.LENGTH_SHORT);
    activity.setUnbindStyle(((MenuItemBinding) PasswordInfoActivity.getBindingFourth(activity)).detailText);
  }

  @Override public void onBizError(int errCode, int bizCode, String desc, Object object) {
    Void data = (Void) object;
    activity.hideLoading();
    t.b1(2131755073, Toast.LENGTH_SHORT);
  }
}
