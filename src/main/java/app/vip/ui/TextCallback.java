/*
 * Answers the payermax create-order request. On success it hides the loading indicator and passes
 * the returned string to PayResultNavigator.show with true. On failure it hides the indicator and
 * shows a page-open-failed toast.
 */
package app.vip.ui;

import android.widget.Toast;

import com.dratalio.evnelia.R;

import app.net.callback4.ApiCallback;
import app.helper.Helpers;

public class TextCallback extends ApiCallback {

	public final PayActivity activity;

	public TextCallback(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSucceed(Object data, String message) {
		String apiResult = (String) data;
		activity.hideLoading();
		PayResultNavigator.show(activity, apiResult, true);
	}

	@Override
	public void onFailure(int status, int code, String message, Object data) {
		String apiResult = (String) data;
		activity.hideLoading();
		Helpers.toast(R.string.text_pay_tips_page_open_failed, Toast.LENGTH_SHORT);
	}
}
