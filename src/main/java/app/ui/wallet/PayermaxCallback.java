/*
 * Reacts to the server reply with a payment page URL. Success hides the loading state and opens
 * the URL in PayWebActivity, while failure hides loading and shows a toast message.
 */
package app.ui.wallet;

import app.net.callback5.ResultCallback;

import app.helper.Helpers;

public class PayermaxCallback extends ResultCallback {
    public final PayActivity activity;

    public PayermaxCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int responseCode, int errno, String errmsg, Object item) {
        String url = (String) item;
        activity.hideLoading();
        Helpers.toast(2131755256, 0);
    }

    @Override
    public void onData(Object item, String errmsg) {
        String url = (String) item;
        activity.hideLoading();
        PayWebActivity.start(activity, url, true);
    }
}
