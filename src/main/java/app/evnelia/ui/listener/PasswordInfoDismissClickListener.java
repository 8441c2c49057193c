/*
 * Starts the password info screen from the main activity and then dismisses the popup. Here the
 * screen is started first, while VipGoodsClickListener and CurrentDiamondDismissClickListener
 * dismiss before starting a screen.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.PasswordInfoActivity;

import app.base.PopupHelper;

public class PasswordInfoDismissClickListener implements View.OnClickListener {

  public final MainActivity activity;
  public final PopupHelper dialog;

  public PasswordInfoDismissClickListener(MainActivity activity, PopupHelper dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    PasswordInfoActivity.start(activity);
    dialog.popupWindow.dismiss();
  }
}
