/*
 * Turns the token endpoint's reply into a result for the video-call implementation. Code 0 with a
 * non-empty token reports 200 and the token. Code 0 with an empty token reports -1, and any other
 * code or a transport error calls onFailed.
 */
package app.videocall.request;

import android.text.TextUtils;
import android.util.Log;

import app.callback.JsonHelper;
import app.callback.RequestCallback2;
import app.common.model.ApiResponse;
import app.model.bean.TokenResponse;
import com.dratalio.lockuchat.aavg2.nertcvideocall.model.impl.NERTCVideoCallImpl;

public class TokenCallback implements RequestCallback2 {

    /**
     * This callback must be an NERTCVideoCallImpl.TokenLoadCallback, because every path casts it
     * and the cast throws otherwise.
     */
    public final TokenCallbackFactory.TokenResultCallback callback;

    public TokenCallback(TokenCallbackFactory factory, TokenCallbackFactory.TokenResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String responseJson) {
        ApiResponse<TokenResponse> response =
                JsonHelper.InstanceHolder.instance.parseResponse(responseJson, TokenResponse.class);
        if (response.code == 0) {
            TokenResponse data = response.data;
            String token = data.token;
            NERTCVideoCallImpl.TokenLoadCallback loadCallback = (NERTCVideoCallImpl.TokenLoadCallback) callback;
            // A null or empty token counts as a failed load even though the server answered with
            // code 0.
            if (!TextUtils.isEmpty(token)) {
                Log.d("NERTCVideoCallImpl", "load token success");
                loadCallback.callback.onResult(200, token, null);
            } else {
                Log.d("NERTCVideoCallImpl", "load token failed ");
                loadCallback.callback.onResult(-1, null, null);
            }
        } else {
            ((NERTCVideoCallImpl.TokenLoadCallback) callback).onFailed();
        }
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        ((NERTCVideoCallImpl.TokenLoadCallback) callback).onFailed();
    }
}
