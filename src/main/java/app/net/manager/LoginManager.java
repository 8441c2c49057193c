/*
 * Sends a username and password to the login endpoint through ApiClient and maps the ApiCallback
 * result onto LoginCallback. Success passes the returned FlagBean, and every error path calls
 * onFailure without details. If the tag's screen is gone, ApiCallback calls neither method, and a
 * null callback lets the request run with its result ignored.
 */
package app.net.manager;

import app.model.rank.FlagBean;
import app.client.core.lib.model.request.LoginRequest;
import app.net.callback3.ApiCallback;

public class LoginManager {
    public interface LoginCallback {
        void onSuccess(FlagBean user);

        void onFailure();
    }

    public static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void login(String username, String pwd, Object tag, LoginCallback callback) {
        ApiClient.getInstance().post(
                "/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==",
                tag,
                new LoginRequest(username, pwd),
                new ApiCallback<FlagBean>() {
                    @Override
                    public void onApiSuccess(FlagBean response, String msg) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }

                    }

                    @Override
                    public void onApiError(int eCode, int serverErrorCode, String msg, FlagBean data) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                }
        );
    }

}
