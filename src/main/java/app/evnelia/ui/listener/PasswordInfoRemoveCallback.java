package app.evnelia.ui.listener;

import android.widget.Toast;

import b.a0.t;

import com.dratalio.evnelia.module.ui.activity.PasswordInfoActivity;

import app.net.callback.ApiCallback;
import app.ui.binding.MenuItemBinding;

/**
 * Same flow as the delete callback, but it styles the subtitle text of the fifth menu item.
 */
public class PasswordInfoRemoveCallback extends ApiCallback {

  public final PasswordInfoActivity activity;

  public PasswordInfoRemoveCallback(PasswordInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(Object object, String msg) {
    Void data = (Void) object;
    activity.hideLoading();
    t.b1(2131755074, Toast.LENGTH_SHORT);
    activity.setUnbindStyle(((MenuItemBinding) PasswordInfoActivity.getBindingFifth(activity)).subtitleText);
  }

  @Override public void onBizError(int errCode, int bizCode, String desc, Object object) {
    Void data = (Void) object;
    activity.hideLoading();
    t.b1(2131755073, Toast.LENGTH_SHORT);
  }
}
