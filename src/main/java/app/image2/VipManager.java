/*
 * Loads the user's VIP status once and serves later requests from a memory cache. A stored access
 * token is required before anything else happens; without it the listener gets onError at once.
 * The first successful response is kept in cachedVip, so later calls return synchronously without
 * a request.
 */
package app.image2;

import android.text.TextUtils;

import app.helper.AppHelper;
import app.model.rank.StatusInfo;
import app.net.callback7.ApiCallback;
import app.chat.core.base.util.Logger;

public class VipManager {

    public static VipManager instance;

    public static VipManager getInstance() {
        if (instance == null) {
            instance = new VipManager();
        }
        return instance;
    }

    public int failCount = 0;
    public String tag = "VipManager";

    public interface VipListener {
        void onLoaded(StatusInfo vip);

        void onError();
    }

    /**
     * Stays null after errors, so the next fetchVip call asks the server again; a success carrying
     * null data also leaves it empty.
     */
    public StatusInfo cachedVip = null;

    public  void fetchVip(final Object requestTag,
                          final VipListener listener) {
        String accessToken = PrefsUtil.getString8(AppSession.getInstance().context, "sp_token_key");
        if (TextUtils.isEmpty(accessToken)) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        Logger.info(tag, AppHelper.newBuilder("vipResp == null:").append(cachedVip == null).toString());
        if (cachedVip != null) {
            if (listener != null) {
                listener.onLoaded(cachedVip);
            }
        } else {

            // Calls made before the first reply each send their own request. new Object()
            // serializes to an empty JSON object.
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", requestTag, new Object(), new ApiCallback<StatusInfo>() {
                @Override
                public void onApiError(int code, int apiCode, String apiMessage, StatusInfo data) {
                    if (listener != null) {
                        listener.onError();
                    }
                }

                @Override
                public void onApiSuccess(StatusInfo data, String additional) {
                    failCount = 0;
                    cachedVip = data;
                    if (listener != null) {
                        listener.onLoaded(data);
                    }
                }
            });
        }
    }

}
