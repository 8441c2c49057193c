/*
 * Adapts a raw request callback to an IntCallback. The response is parsed only for its code: 0
 * calls onSuccess, any other code calls onFailed with that code, and a transport error calls
 * onFailed with the error code.
 */
package app.callback;

import app.common.model.ApiResponse;

public class ResultCallbackAdapter implements RequestCallback2 {
    public final CallManager.IntCallback callback;

    public ResultCallbackAdapter(CallManager manager, CallManager.IntCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String response) {
        ApiResponse resp = JsonHelper.InstanceHolder.instance.parseResponse(response, Object.class);
        if (resp.code != 0) {
            callback.onFailed(resp.code);
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void onError(String msg, int code) {
        callback.onFailed(code);
    }
}
