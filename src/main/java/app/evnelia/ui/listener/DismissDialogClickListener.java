/*
 * Dismisses the given PopupHelper's window when clicked. The MainActivity passed to the
 * constructor is not stored.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.MainActivity;

import app.base.PopupHelper;

public class DismissDialogClickListener implements View.OnClickListener {

  public final PopupHelper dialog;

  public DismissDialogClickListener(MainActivity activity, PopupHelper dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.popupWindow.dismiss();
  }
}
