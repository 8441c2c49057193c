/*
 * Handles the reply to the payermax order request. On success it hides loading and passes the
 * returned string to PayUtils.handleResult with true. On error it hides loading and shows the
 * payment_tips2 toast.
 */
package app.ui.pay;

import android.widget.Toast;

import com.dratalio.evnelia.R;

import app.net.callback8.JsonCallback;
import app.helper.Helpers;

public class PayOrderCallback extends JsonCallback<String> {
    public final PayActivity activity;

    public PayOrderCallback(PayActivity activity) {
        this.activity = activity;
    }

    /**
     * The payload is the first String parameter here but the last one in onError.
     */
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
