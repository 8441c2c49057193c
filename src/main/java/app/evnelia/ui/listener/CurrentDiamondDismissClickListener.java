/*
 * Click handler for a popup button on the SheDetail screen: it dismisses the window held by the
 * given PopupHelper and then starts the current diamond screen from the stored activity.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.base.PopupHelper;

public class CurrentDiamondDismissClickListener implements View.OnClickListener {

  public final PopupHelper dialog;
  public final SheDetailActivity activity;

  public CurrentDiamondDismissClickListener(SheDetailActivity activity, PopupHelper dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.popupWindow.dismiss();
    CurrentDiamondActivity.start(activity);
  }
}
