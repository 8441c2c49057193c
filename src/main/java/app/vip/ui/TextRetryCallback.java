/*
 * Answers the codapay create-order request, behaving like TextCallback. It hides the loading
 * indicator and, on success, passes the returned string to PayResultNavigator.show with true; on
 * failure it shows a page-open-failed toast.
 */
package app.vip.ui;

import android.widget.Toast;

import com.dratalio.evnelia.R;

import app.net.callback4.ApiCallback;
import app.helper.Helpers;

public class TextRetryCallback extends ApiCallback {

	public final PayActivity activity;

	public TextRetryCallback(PayActivity activity) {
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
