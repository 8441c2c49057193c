/*
 * Passes a successful ItemPage result unchanged to SheDetailActivity.updateUsers. No field of the
 * page is read here, and errors use ApiCallback's own handling.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.rank.ItemPage;
import app.net.callback.ApiCallback;

public class SheDetailUserCallback extends ApiCallback<ItemPage> {

  public final SheDetailActivity activity;

  public SheDetailUserCallback(SheDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(ItemPage data, String msg) {
    SheDetailActivity.updateUsers(activity, data);
  }
}
