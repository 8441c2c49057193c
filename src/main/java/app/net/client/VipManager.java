/*
 * Caches VIP status for the process. The first checkVip with a stored token posts an empty
 * request; once data arrives it is kept in vipInfo and handed back at once to later callers
 * without a network call. With no token it fails immediately, and a failed request leaves the
 * cache empty so the next call tries again.
 */
package app.net.client;

import android.text.TextUtils;

import app.model.rank.StatusInfo;
import app.lock.core.common.util.Logger;
import app.lock.lite.six.net.callback.JsonCallback;
import app.helper.AppHelper;

public class VipManager {

    public static VipManager instance;

    public static VipManager getInstance() {
        if (instance == null) {
            instance = new VipManager();
        }
        return instance;
    }

    public int failCount = 0;
    public String TAG = "VipManager";
    public StatusInfo vipInfo = null;

    public void checkVip(Object tag, final VipCallback callback) {
        String sp_token_key = Prefs.getString7(ContextHolder.getInstance().context, "sp_token_key");
        // An empty or missing token fails at once without any request.
        if (TextUtils.isEmpty(sp_token_key)) {
            if (callback != null) {
                callback.onFailure();
                return;
            }
            return;
        }
        Logger.info(TAG, AppHelper.newBuilder("vipResp == null:").append(vipInfo == null).toString());
        // Calls made before the first reply each post their own request, since vipInfo is only set
        // inside the reply.
        if (vipInfo == null) {
            HttpClient client = HttpClient.getInstance();
            client.post("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=",tag, new Object(), new JsonCallback<StatusInfo>() {

                @Override
                public void onFailed(int httpCode, int code, String msg, StatusInfo data) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onDataReceived(StatusInfo data, String msg) {
                    failCount = 0;
                    // Stores data even when it is null, in which case the next call fetches again.
                    vipInfo = data;
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            });
            return;
        }
        // Cached path: the callback runs synchronously inside checkVip.
        if (callback != null) {
            callback.onSuccess(vipInfo);
        }
    }

    public interface VipCallback {
        void onSuccess(StatusInfo statusInfo);
        void onFailure();
    }
}
