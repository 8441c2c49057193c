/*
 * Sends a login request and reduces the ApiCallback outcome to a two-way listener: business
 * success delivers the parsed LoginInfo, and other outcomes reach onError without their codes or
 * message. The shared instance is created on first use, and a null listener is allowed.
 */
package app.image2;

import app.net.callback7.ApiCallback;
import app.chat.core.base.model.request.LoginRequest;
import app.chat.core.base.model.response.LoginInfo;

public class UserApi {

    public static UserApi instance;

    public static UserApi getInstance() {
        if (instance == null) {
            instance = new UserApi();
        }
        return instance;
    }

    public interface ResultListener {
        void onSuccess(final LoginInfo model);

        void onError();
    }

    public void login(final String username, final String password,
                      final Object requestTag,
                      final ResultListener listener) {
        // Credentials are wrapped in a LoginRequest and serialized by HttpClient. If the tag's
        // Activity is gone, ApiCallback drops the result and neither listener method runs.
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==", requestTag,
                new LoginRequest(username, password), new ApiCallback<LoginInfo>() {
                    @Override
                    public void onApiError(int code, int apiCode, String apiMessage, LoginInfo data) {
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onApiSuccess(LoginInfo data, String additional) {
                        if (listener != null) {
                            listener.onSuccess(data);
                        }
                    }
                });
    }

}
