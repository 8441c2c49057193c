/*
 * Dismisses the main popup, then posts a task to the activity's handler that moves the task to the
 * background after 200 ms.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.MainActivity;

public class MainExitClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public MainExitClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.popup.popupWindow.dismiss();
    activity.handler.postDelayed(new Runnable() {
      @Override public void run() {
        activity.moveTaskToBack(true);
      }
    }, 200L);
  }
}
