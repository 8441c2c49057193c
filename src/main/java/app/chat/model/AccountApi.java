/*
 * Sends a login request and reports its outcome through LoginCallback, using one lazily created
 * shared AccountApi.
 */
package app.chat.model;

import app.chat.callback.NetCallback;
import app.lock.sdk.core.data.request.LoginRequest;
import app.model.rank.FlagBean;

public class AccountApi {
    public static AccountApi instance;

    public static AccountApi getInstance() {
        if (instance == null) {
            instance = new AccountApi();
        }
        return instance;
    }

    /**
     * Posts a LoginRequest built from the two strings and tagged with obj. Every failure path
     * (transport error, empty body, or a non-zero API code other than 1) ends in onEmpty, while
     * success hands over the FlagBean. For code 1 the base class logs out and neither callback
     * method runs.
     */
    public void login(String str, String str2, Object obj, final LoginCallback loginCallback) {
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==", obj, new LoginRequest(str, str2), new NetCallback<FlagBean>() {
            @Override
            public void onApiError(int i, int i2, String str, FlagBean flagBean) {
                LoginCallback callback = loginCallback;
                if (callback != null) {
                    callback.onEmpty();
                }
            }

            @Override
            public void onApiSuccess(FlagBean flagBean, String str) {
                LoginCallback callback = loginCallback;
                if (callback != null) {
                    callback.onResult(flagBean);
                }
            }
        });
    }

    public interface LoginCallback {
        void onEmpty();

        void onResult(FlagBean flagBean);
    }
}
