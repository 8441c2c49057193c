/*
 * Handles the result of a call-permission check from UserApi. When the returned flag is set, it
 * starts a video or voice call from the owning CallFragment's activity, chosen by callType.
 * Otherwise it shows a centred popup over the fragment; the popup's two views are wired to
 * DismissDialogClickListener and OpenDiamondDismissListener. The AppConfig value is passed through
 * unchanged to the call starter.
 */
package app.home.rank;

import android.app.Activity;
import android.view.Gravity;

import app.helper.Helpers;

import app.main.common.core.data.AppConfig;
import app.model.rank.FlagBean;
import app.base.PopupHelper;
import app.ui.binding.ItemStatsBinding;
import app.net.service.UserApi;

public class CallStartCallback implements UserApi.LoginCallback {

  public final CallFragment owner;
  public final String callType;
  public final AppConfig callback;

  public CallStartCallback(CallFragment owner, String callType,
      AppConfig callback) {
    this.owner = owner;
    this.callType = callType;
    this.callback = callback;
  }

  @Override public void onFailure() {
    Helpers.toast(2131755161, 0);
  }

  @Override public void onSuccess(FlagBean data) {
    if (data.flag) {
      // A callType that matches neither value starts nothing.
      if (callType == "videoChat") {
        Helpers.startVideoCall((Activity) CallFragment.getVideoContext(owner), callback);
      } else if (callType == "voiceChat") {
        Helpers.startVoiceCall((Activity) CallFragment.getVoiceContext(owner), callback);
      }
    } else {
      CallFragment fragment = owner;
      PopupHelper helper = new PopupHelper(fragment.getActivity());
      // The layout id and flags are set before build(), and contentView and popupWindow are read
      // only after it.
      helper.layoutId = 2131493029;
      helper.focusable = true;
      helper.outsideTouchable = true;
      helper.build();
      ItemStatsBinding statsBinding = ItemStatsBinding.bind(helper.contentView);
      helper.popupWindow.showAtLocation(fragment.binding.rootView,
          Gravity.CENTER, 0, 0);
      statsBinding.titleView.setOnClickListener(
          new DismissDialogClickListener(fragment, helper));
      statsBinding.subtitleView.setOnClickListener(
          new OpenDiamondDismissListener(fragment, helper));
    }
  }
}
