/*
 * Stores the fetched NameBean on the activity. When the exit popup exists, the bean is non-null
 * and the popup's title view exists, it also shows the bean's name in that title, parsed as HTML.
 */
package app.evnelia.ui.listener;

import android.text.Html;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;

import app.model.rank.NameBean;
import app.net.callback.ApiCallback;

public class CurrentDiamondInfoCallback extends ApiCallback<NameBean> {

  public final CurrentDiamondActivity activity;

  public CurrentDiamondInfoCallback(CurrentDiamondActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(NameBean data, String msg) {
    // The bean is kept on the activity even when it is null or the popup cannot be updated yet.
    activity.nameInfo = data;
    if (activity.exitPopup != null && data != null) {
      String nameText = data.name;
      if (activity.exitPopup.titleView != null) {
        activity.exitPopup.titleView.setText(Html.fromHtml(nameText));
      }
    }
  }
}
