/*
 * Forwards a successful list of ContactBrief items, cast to a raw List, to
 * SheDetailActivity.refreshList. Errors use ApiCallback's own handling, since only success is
 * overridden.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.rank.ContactBrief;
import app.net.callback.ApiCallback;

import java.util.List;

public class SheDetailRefreshCallback extends ApiCallback<List<ContactBrief>> {

  public final SheDetailActivity activity;

  public SheDetailRefreshCallback(SheDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(List<ContactBrief> object, String msg) {
    List data = (List) object;
    SheDetailActivity.refreshList(activity, data);
  }
}
