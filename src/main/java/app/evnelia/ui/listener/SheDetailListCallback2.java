/*
 * Passes a successful AccountInfo list to SheDetailActivity.updateDetailList as a raw List. Only
 * success is overridden, so errors use ApiCallback's own handling.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.rank.AccountInfo;
import app.net.callback.ApiCallback;

import java.util.List;

public class SheDetailListCallback2 extends ApiCallback<List<AccountInfo>> {

  public final SheDetailActivity activity;

  public SheDetailListCallback2(SheDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(List<AccountInfo> object, String msg) {
    List data = (List) object;
    SheDetailActivity.updateDetailList(activity, data);
  }
}
