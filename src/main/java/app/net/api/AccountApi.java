/*
 * Posts a username and password as a `LoginRequest` to a fixed API path through `HttpClient`. It
 * reports through `AccountListener`: `onResult` with the returned `FlagBean` on success, `onEmpty`
 * on any failure. The singleton is created lazily without synchronization.
 */
package app.net.api;

import app.model.rank.FlagBean;
import app.net.callback2.ResponseCallback;

import core.model.request.LoginRequest;

public class AccountApi {
    public static AccountApi instance = null;
    public interface AccountListener {
        public void onEmpty();

        public void onResult(FlagBean email);
    }

    public static AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }

    /**
     * The tag is set on the OkGo request. `ResponseCallback` checks the request tag and skips
     * these callbacks when it is a finished `Activity` or `Fragment`.
     */
    public void requestVerification(String username, String pass, Object tag, AccountListener listener) {
        LoginRequest registerRequest = new LoginRequest(username, pass);
        HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==", tag, registerRequest, new ResponseCallback<FlagBean>() {

            @Override
            public void onData(FlagBean data, String msg) {
                if (listener != null) {
                    // `data` can be null when the server reports success without a payload.
                    listener.onResult(data);
                }
            }

            @Override
            public void onFailure(int code, int errCode, String msg, FlagBean data) {
                if (listener != null) {
                    listener.onEmpty();
                }
            }
        });
    }
}
