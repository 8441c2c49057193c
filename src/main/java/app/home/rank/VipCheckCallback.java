/*
 * Acts on a VIP status check made before a call. An enabled status starts the call through
 * CallFragment.startCall with the stored type, target id and AppConfig; otherwise it opens the VIP
 * goods list from the fragment's context.
 */
package app.home.rank;

import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import app.main.common.core.data.AppConfig;
import app.model.rank.StatusInfo;
import app.net.service.VipManager;

public class VipCheckCallback implements VipManager.VipCallback {

  public final CallFragment owner;
  public final String callType;
  public final String targetId;
  public final AppConfig callback;

  public VipCheckCallback(
      CallFragment owner, String callType, String targetId, AppConfig callback) {
    this.owner = owner;
    this.callType = callType;
    this.targetId = targetId;
    this.callback = callback;
  }

  @Override public void onSuccess(StatusInfo data) {
    if (data.enabled) {
      CallFragment.startCall(owner, callType, targetId, callback);
    } else {
      VipGoodsListActivity.start(CallFragment.getVipContext(owner));
    }
  }

  @Override public void onFailure() {
  }
}
