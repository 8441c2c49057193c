/*
 * Lazy singleton wrapping the register request: it posts the id and password as a LoginRequest and
 * reports the outcome to a LoginCallback.
 */
package app.net.service;

import app.model.request.LoginRequest;
import app.model.rank.FlagBean;
import app.net.callback.ApiCallback;

import java.util.HashMap;

public class UserApi {
    public static UserApi instance;

    public UserApi() {
        new HashMap<>();
    }

    public static UserApi getInstance() {
        if (instance == null) {
            instance = new UserApi();
        }
        return instance;
    }

    public void register(String id, String pwd, Object tag, LoginCallback callback) {
        // Business code 1 is handled inside ApiCallback by a forced logout, so neither
        // LoginCallback method runs in that case.
        HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==", tag, new LoginRequest(id, pwd), new ApiCallback<FlagBean>() {
            @Override
            public void onBizSuccess(FlagBean data, String message) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onBizError(int httpCode, int bizCode, String message, FlagBean flagBean) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }


    public interface LoginCallback {
        void onSuccess(FlagBean bean);

        void onFailure();
    }
}
