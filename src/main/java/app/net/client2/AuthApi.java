/*
 * Sends the two tokens as a LoginRequest through the shared HttpClient and reduces the outcome to
 * two callback cases: onResult with the parsed FlagBean on success, and onEmpty for any failure,
 * whatever its code.
 */
package app.net.client2;

import app.model.rank.FlagBean;
import app.model.request.LoginRequest;
import app.net.callback8.JsonCallback;

public class AuthApi {
    public static AuthApi instance;

    public static AuthApi getInstance() {
        if (instance == null) {
            instance = new AuthApi();
        }
        return instance;
    }

    /**
     * padding is passed to HttpClient.post as the request tag; a null callback is allowed and
     * simply drops the outcome.
     */
    public void requestAuth(String accessToken, String refreshToken, Object padding, final AuthCallback callback) {
        HttpClient.getInstance().post("/FRDPdYSRhNjIuzS5pD5LPd==/jGmCVxve8cPO8ObtQP4EPR==", padding, new LoginRequest(accessToken, refreshToken), new JsonCallback<FlagBean>() {
            @Override
            public void onRequestFailed(int statusCode, int errorCode, String message, FlagBean data) {
                if (callback != null) {
                    callback.onEmpty();
                }
            }

            @Override
            public void handleData(FlagBean flagBean, String s) {
                if (callback != null) {
                    callback.onResult(flagBean);
                }
            }
        });
    }

    public interface AuthCallback {
        void onEmpty();

        void onResult(FlagBean flagBean);
    }
}
