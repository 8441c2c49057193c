/*
 * Lazily created singleton that posts an account and password as a LoginRequest and reduces
 * JsonCallback's outcome to two calls: onSuccess with the parsed FlagBean, or onFailure with no
 * details. HTTP errors, a null body and server codes other than 0 and 1 all become onFailure; code
 * 1 logs out inside JsonCallback and reaches neither method.
 */
package app.net.client;

import app.model.rank.FlagBean;
import app.lock.core.common.model.request.LoginRequest;
import app.lock.lite.six.net.callback.JsonCallback;

public class RemoteRequester {

    public static RemoteRequester instance;

    public static RemoteRequester getInstance() {
        if (instance == null) {
            instance = new RemoteRequester();
        }
        return instance;
    }

    public void sendRequest(String account, String password, Object tag, final RequestCallback2 callback) {
        HttpClient client = HttpClient.getInstance();
        client.post("/FRDPdYSRhNjIuzS5pD5LPd==/jGmCVxve8cPO8ObtQP4EPR==",tag, new LoginRequest(account, password), new JsonCallback<FlagBean>() {

            @Override
            public void onFailed(int httpCode, int code, String msg, FlagBean data) {
                // With a null callback the request still runs and its result is dropped.
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onDataReceived(FlagBean data, String msg) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    /**
     * Exactly one of these is called per request, except for server code 1 or a closed tag screen,
     * where neither is.
     */
    public interface RequestCallback2 {
        void onSuccess(FlagBean data2);
        void onFailure();
    }
}
