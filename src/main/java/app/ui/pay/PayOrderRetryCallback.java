/*
 * Handles the reply to the codapay order request. Its body is the same as PayOrderCallback: on
 * success it hides loading and calls PayUtils.handleResult with true; on error it hides loading
 * and shows the payment_tips2 toast.
 */
package app.ui.pay;

import android.widget.Toast;

import com.dratalio.evnelia.R;

import app.net.callback8.JsonCallback;
import app.helper.Helpers;

public class PayOrderRetryCallback extends JsonCallback<String> {
    public final PayActivity activity;

    public PayOrderRetryCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String url, String result) {
        activity.hideLoading();
        PayUtils.handleResult(activity, url, true);
    }

    @Override
    public void onError(int code, int count, String result, String url) {
        activity.hideLoading();
        Helpers.toast(R.string.payment_tips2, Toast.LENGTH_SHORT);
    }
}
