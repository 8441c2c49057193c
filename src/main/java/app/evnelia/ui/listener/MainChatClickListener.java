/*
 * Starts the chat screen with the contact from the activity's userWrapper, then dismisses the main
 * popup. The popup is dismissed whether or not the chat screen was started.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.lockuchat.ui.ChatActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;

public class MainChatClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public MainChatClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // A missing userWrapper or a missing contact skips the chat.
    if (activity.userWrapper != null && activity.userWrapper.contact != null) {
      ChatActivity.start(activity, activity.userWrapper.contact);
    }
    activity.popup.popupWindow.dismiss();
  }
}
