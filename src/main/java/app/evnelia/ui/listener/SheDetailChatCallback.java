/*
 * Result handler for the check that runs before a call from the SheDetail screen. If the returned
 * flag is true, it starts a video or voice call with the stored user, depending on chatType. If it
 * is false, it builds a popup from the item_stats layout and shows it centred on the root view. A
 * failure shows the enter-room error toast.
 */
package app.evnelia.ui.listener;

import android.app.Activity;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.AppConfig;
import app.model.rank.FlagBean;
import app.base.PopupHelper;
import app.net.service.UserApi;
import app.ui.binding.ItemStatsBinding;

public class SheDetailChatCallback implements UserApi.LoginCallback {

  public final SheDetailActivity activity;
  public final String chatType;
  public final AppConfig userInfo;

  public SheDetailChatCallback(SheDetailActivity activity, String chatType, AppConfig userInfo) {
    this.activity = activity;
    this.chatType = chatType;
    this.userInfo = userInfo;
  }

  @Override public void onSuccess(FlagBean data) {
    // A true flag starts a call only when one of the two chatType branches matches. If neither
    // matches, nothing happens and no popup is shown.
    if (data.flag) {
      if (chatType == "videoChat") {
        Helpers.startVideoCall((Activity) SheDetailActivity.getVideoChatContext(activity), userInfo);
      } else if (chatType == "voiceChat") {
        Helpers.startVoiceCall((Activity) SheDetailActivity.getVoiceChatContext(activity), userInfo);
      }
    } else {
      // Not allowed: offer a popup leading to the diamond recharge page
      PopupHelper dialog = new PopupHelper(activity);
      // layoutId and the two touch flags are set before build(), and contentView and popupWindow
      // are read only after it.
      dialog.layoutId = R.layout.item_stats;
      dialog.outsideTouchable = true;
      dialog.focusable = true;
      dialog.build();
      ItemStatsBinding popupBinding = ItemStatsBinding.bind(dialog.contentView);
      RelativeLayout rootView = activity.binding.rootView;
      dialog.popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
      // The popup's title view only dismisses it. Its subtitle view dismisses it and then opens
      // the current diamond screen.
      popupBinding.titleView.setOnClickListener(new SheDetailDismissClickListener(activity, dialog));
      popupBinding.subtitleView.setOnClickListener(new CurrentDiamondDismissClickListener(activity, dialog));
    }
  }

  @Override public void onFailure() {
    Helpers.toast(R.string.text_enter_room_error, Toast.LENGTH_SHORT);
  }
}
