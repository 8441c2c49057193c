/*
 * Handles the main screen's user data request. Both outcomes set dataLoaded to true. An error
 * sends the task to the background. So does a success that arrives when headerBinding is null.
 * Otherwise the header's title, nickname, avatar, badge and level image are filled from the
 * response, and the popup is shown centred on the root view.
 */
package app.evnelia.ui.listener;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.MainActivity;

import app.model.AppConfig;
import app.model.rank.UserWrapper;
import app.net.callback.ApiCallback;
import app.helper.Helpers;

public class MainActivityDataCallback extends ApiCallback<UserWrapper> {

  public final MainActivity activity;

  public MainActivityDataCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(UserWrapper userWrapper, String msg) {
    activity.dataLoaded = true;
    activity.userWrapper = userWrapper;
    // Checked only after dataLoaded and userWrapper are set, so the response is stored even when
    // the header cannot be filled.
    if (activity.headerBinding == null) {
      activity.moveTaskToBack(true);
      return;
    }
    if (userWrapper != null && !TextUtils.isEmpty(userWrapper.title)) {
      activity.headerBinding.titleText.setText(activity.userWrapper.title);
    }
    if (activity.userWrapper != null && activity.userWrapper.contact != null) {
      if (!TextUtils.isEmpty(activity.userWrapper.contact.nickname)) {
        activity.headerBinding.nicknameText.setText(activity.userWrapper.contact.nickname);
      }
      AppConfig userInfo = activity.userWrapper.contact;
      Helpers.loadImage(activity, userInfo.avatarUrl, activity.headerBinding.avatarImage, R.mipmap.avatar_placeholder);
      Helpers.loadImage(activity, userInfo.badgeUrl, activity.headerBinding.badgeImage, R.mipmap.country_placeholder);
      // The level image is shown only when mediaInfo exists and its width is above 0. A width of
      // 0, or no mediaInfo, sets it to GONE so it takes no space.
      if (userInfo.mediaInfo != null && userInfo.mediaInfo.width > 0) {
        activity.headerBinding.levelImage.setVisibility(View.VISIBLE);
        Helpers.loadLevelImage(activity, userInfo.mediaInfo.thumbUrl, activity.headerBinding.levelImage, R.mipmap.level_icon_place_holder);
      } else {
        activity.headerBinding.levelImage.setVisibility(View.GONE);
      }
    }
    // The popup opens on every success that gets this far, even when userWrapper or its contact is
    // null; in that case the header keeps its earlier contents.
    activity.popup.popupWindow.showAtLocation(activity.binding.rootView, Gravity.CENTER, 0, 0);
  }

  @Override public void onBizError(int errCode, int bizCode, String desc, UserWrapper data) {
    activity.dataLoaded = true;
    activity.moveTaskToBack(true);
  }
}
