/*
 * Lazily created singleton that posts a LoginRequest built from idcard and pwd through HttpClient
 * and turns the ResultCallback outcome into ResultListener calls: onSuccess with the FlagBean for
 * code 0, and a bare onFailure for every other outcome.
 */
package app.net.manager2;

import app.model.rank.FlagBean;
import app.model.request.LoginRequest;
import app.net.callback5.ResultCallback;

public class RemoteService {

    public interface ResultListener {
        void onSuccess(FlagBean flagBean);

        void onFailure();
    }


    public static RemoteService instance;

    public static RemoteService getInstance() {
        if (instance == null) {
            instance = new RemoteService();
        }

        return instance;
    }

    /**
     * The tag reaches ResultCallback.isActivityGone, so when the tagged screen is gone the
     * listener gets neither call; a null listener is allowed and the result is dropped.
     */
    public void requestData(String idcard, String pwd, Object tag, ResultListener listener) {
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/sQxSRbpm4kLC5SlwHH9IPA==", tag,
                new LoginRequest(idcard, pwd), new ResultCallback<FlagBean>() {
            @Override
            public void onFailure(int httpCode, int errCode, String msg, FlagBean flagBean) {
                if (listener != null) {
                    listener.onFailure();
                }
            }

            @Override
            public void onData(FlagBean flagBean, String msg) {
                if (listener != null) {
                    listener.onSuccess(flagBean);
                }
            }
        });
    }

}
