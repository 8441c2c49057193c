/*
 * Sends a registration request through the shared HttpClient and reduces the outcome to two
 * callbacks: onSuccess with the returned FlagBean, or a bare onEmpty on any failure. One lazily
 * created instance is shared.
 */
package app.net;

import app.common.model.request.LoginRequest;
import app.model.rank.FlagBean;
import app.net.callback4.ApiCallback;

public class AccountApi {

    public static AccountApi instance;

    /**
     * Created on the first call and reused by every later call.
     */
    public static AccountApi getInstance() {
        if (instance == null)
            instance = new AccountApi();
        return instance;
    }

    public interface AccountCallback {

        void onSuccess(FlagBean password);

        void onEmpty();
    }

    /**
     * The account and password are wrapped in a LoginRequest, which HttpClient.post turns into
     * JSON and encrypts. The tag travels with the request, and ApiCallback uses a Fragment or
     * Activity tag to drop the result once that screen is gone. A null callback still sends the
     * request but reports nothing.
     */
    public void register(final String account, final String password, Object tag, final AccountCallback callback) {
        LoginRequest registerRequest = new LoginRequest(account, password);
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==", tag, registerRequest,
            new ApiCallback<FlagBean>() {
                @Override
                public void onSucceed(FlagBean password, String s) {
                    if (callback != null) {
                        callback.onSuccess(password);
                    }
                }

                @Override
                public void onFailure(int httpCode, int code, String msg, FlagBean password) {
                    if (callback != null) {
                        callback.onEmpty();
                    }
                }
            });
    }
}
