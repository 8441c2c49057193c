/*
 * Dismisses the PopupHelper's window on click. SheDetailChatCallback attaches it to the title view
 * of the item_stats popup, so that button only closes the popup.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.base.PopupHelper;

public class SheDetailDismissClickListener implements View.OnClickListener {

  public final PopupHelper dialog;

  public SheDetailDismissClickListener(SheDetailActivity activity, PopupHelper dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.popupWindow.dismiss();
  }
}
