/*
 * Loads and caches the user's VIP status. Without a stored token, `requestVipInfo` fails at once.
 * Otherwise it returns the cached `StatusInfo`, or fetches it through `HttpClient` and caches it
 * on success. Failures are not cached, so the next call sends the request again. Calls made before
 * the first response arrives each send their own request.
 */
package app.net.api;

import android.text.TextUtils;

import app.model.rank.StatusInfo;
import app.net.callback2.ResponseCallback;

import core.util.Logger;

public class VipManager {
    public int retryCount = 0;
    public static VipManager instance = null;

    public String TAG = "VipManager";

    /**
     * Cached for the life of the singleton; nothing shown clears it.
     */
    public StatusInfo vipInfo = null;

    public static VipManager getInstance() {
        if (instance == null) {
            instance = new VipManager();
        }
        return instance;
    }

    public interface VipListener {
        public void onLoaded(StatusInfo vipInfo);

        public void onFailure();
    }

    public void requestVipInfo(Object tag, VipListener listener) {
        String userToken = PrefsUtils.getString3(AppContextHolder.getInstance().appContext, "sp_token_key");
        // This is the same preference key that `ResponseCallback` sends as the Authorization
        // header.
        if (TextUtils.isEmpty(userToken)) {
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }
        Logger.debug(TAG, "vipResp == null:" + ((vipInfo == null) + ""));
        if (vipInfo == null) {
            // `new Object()` serializes to `{}`, so the request carries an empty JSON object.
            HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", tag, new Object(), new ResponseCallback<StatusInfo>() {
                @Override
                public void onData(StatusInfo data, String msg) {
                    retryCount = 0;
                    // A null payload leaves the cache empty, so the next call fetches again.
                    vipInfo = data;
                    if (listener != null) {
                        listener.onLoaded(vipInfo);
                    }
                }

                @Override
                public void onFailure(int code, int errCode, String msg, StatusInfo data) {
                    if (null != listener) {
                        listener.onFailure();
                    }

                }
            });
        } else {
            if (listener != null) {
                listener.onLoaded(vipInfo);
            }
        }
    }
}
