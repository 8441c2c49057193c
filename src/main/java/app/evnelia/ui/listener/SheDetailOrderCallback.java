/*
 * Hands a successful ScoreInfo result to SheDetailActivity.updateOrder. Only the success path is
 * overridden, so errors use ApiCallback's own handling.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.rank.ScoreInfo;
import app.net.callback.ApiCallback;

public class SheDetailOrderCallback extends ApiCallback<ScoreInfo> {

  public final SheDetailActivity activity;

  public SheDetailOrderCallback(SheDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(ScoreInfo data, String msg) {
    SheDetailActivity.updateOrder(activity, data);
  }
}
