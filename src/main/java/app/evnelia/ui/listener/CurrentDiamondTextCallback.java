/*
 * On a successful count request, writes the result's total into the countView of the activity's
 * list binding through AppHelper.setViewText, passing a fresh StringBuilder and an empty string as
 * the extra text.
 */
package app.evnelia.ui.listener;

import android.widget.TextView;

import com.dratalio.evnelia.module.ui.activity.CurrentDiamondActivity;

import app.model.rank.CountResult;
import app.helper.AppHelper;
import app.net.callback.ApiCallback;
import app.ui.binding.FragmentListBinding;

public class CurrentDiamondTextCallback extends ApiCallback<CountResult> {

  public final CurrentDiamondActivity activity;

  public CurrentDiamondTextCallback(CurrentDiamondActivity activity) {
    this.activity = activity;
  }

  @Override public void onBizSuccess(CountResult data, String msg) {
    TextView textView = ((FragmentListBinding) CurrentDiamondActivity.getBinding(activity)).countView;
    StringBuilder builder = new StringBuilder();
    AppHelper.setViewText(builder, data.total, "", textView);
  }
}
