/*
 * Sends the phone and password as a LoginRequest to a fixed endpoint and reports the outcome
 * through InfoListener.
 */
package app.net.api2;

import app.model.rank.FlagBean;
import app.model.request.LoginRequest;
import app.net.callback6.JsonCallback;

public class InfoApi {

    public interface InfoListener {
        void onSuccess(FlagBean data);
        void onError();
    }

    public static InfoApi instance;
    public InfoApi() {
    }

    public static InfoApi getInstance() {
        if (instance == null) instance = new InfoApi();
        return instance;
    }

    /**
     * The listener may be null. A server code of 1 logs the user out inside JsonCallback and calls
     * neither listener method, and nothing is reported when the tagged Activity or Fragment is
     * already finishing or destroyed.
     */
    public void requestInfo(String phone, String password, Object tag, final InfoListener listener) {
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==", tag,
                new LoginRequest(phone, password), new JsonCallback<FlagBean>() {
                    @Override
                    public void onFailure(int httpCode, int errorCode, String message, FlagBean data) {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                    @Override
                    public void onDataSuccess(FlagBean data, String message) {
                        if (listener != null) {
                            listener.onSuccess(data);
                        }
                    }
                });
    }

}
