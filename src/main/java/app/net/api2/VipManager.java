/*
 * Fetches VIP status and caches it in vipInfo, so later calls hand back the cached StatusInfo
 * without a request. A missing stored token ends the call with onError before any request or cache
 * check.
 */
package app.net.api2;

import android.text.TextUtils;

import app.common.util.Logger;
import app.helper.AppHelper;
import app.model.rank.StatusInfo;
import app.net.callback6.JsonCallback;

public class VipManager {

    public static VipManager instance;

    public interface VipListener {
        void onSuccess(StatusInfo data);
        void onError();
    }

    public int state = 0;
    public String tag = "VipManager";
    public StatusInfo vipInfo = null;

    public static VipManager getInstance() {
        if (instance == null)
            instance = new VipManager();
        return instance;
    }

    public void fetchVipInfo(Object tag, final VipListener listener) {
        String token = PrefsUtil.getString(AuthManager.getInstance().context, "sp_token_key");
        if (TextUtils.isEmpty(token)) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        // Logs whether the cache is empty, which tells whether this call goes to the network.
        Logger.info(this.tag, AppHelper.newBuilder("vipResp == null:").append(vipInfo == null).toString());
        if (vipInfo == null) {
            // The body is new Object(), which Gson writes as an empty JSON object. Calls made
            // before the first response arrives each send their own request.
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", tag, new Object(), new JsonCallback<StatusInfo>() {
                @Override
                public void onFailure(int httpCode, int errorCode, String message, StatusInfo data) {
                    if (listener != null) {
                        listener.onError();
                    }
                }
                @Override
                public void onDataSuccess(StatusInfo data, String message) {
                    state = 0;
                    // A null data on success is stored as null, so the next call requests again.
                    vipInfo = data;
                    if (listener != null) {
                        listener.onSuccess(data);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onSuccess(vipInfo);
            }
        }
    }

}
