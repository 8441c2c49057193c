/*
 * Caches the user's VIP status after the first successful fetch: fetchVip answers onEmpty when no
 * token is stored, answers from the cached StatusInfo when one is present, and otherwise posts an
 * empty request and caches the reply. A failed fetch leaves the cache null, so the next call goes
 * to the network again.
 */
package app.net.client2;

import android.text.TextUtils;

import app.model.rank.StatusInfo;
import app.helper.AppHelper;
import app.net.callback8.JsonCallback;
import app.util.Logger;

public class VipManager {
    public static VipManager instance;
    public int state = 0;
    public String tag = "VipManager";
    /**
     * Nothing in this class clears the cache, so once it is set, fetchVip returns it without
     * another request.
     */
    public StatusInfo vipInfo = null;

    public static VipManager getInstance() {
        if (instance == null) {
            instance = new VipManager();
        }
        return instance;
    }

    public void fetchVip(Object tag, final VipCallback vipCallback) {
        if (!TextUtils.isEmpty(Prefs.getString(AppContextHolder.getInstance().context, "sp_token_key"))) {
            // Logs whether the cache is empty before deciding, e.g. "vipResp == null:true" on the
            // first call.
            Logger.log(this.tag, AppHelper.newBuilder("vipResp == null:").append(this.vipInfo == null).toString());
            StatusInfo vipResp = this.vipInfo;
            if (vipResp == null) {
                // Gson serialises new Object() as {}; calls made while this request is pending
                // each start their own request, because the cache is still null.
                HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", tag, new Object(), new JsonCallback<StatusInfo>() {

                    @Override
                    public void onRequestFailed(int statusCode, int errorCode, String message, StatusInfo vipStatus) {
                        if (vipCallback != null) {
                            vipCallback.onEmpty();
                        }
                    }

                    @Override
                    public void handleData(StatusInfo vipStatus, String message) {
                        VipManager.this.state = 0;
                        VipManager.this.vipInfo = vipStatus;
                        if (vipCallback != null) {
                            vipCallback.onResult(vipStatus);
                        }
                    }
                });
            } else if (vipCallback != null) {
                vipCallback.onResult(vipResp);
            }
        } else if (vipCallback != null) {
            vipCallback.onEmpty();
        }
    }

    public interface VipCallback {
        void onEmpty();

        void onResult(StatusInfo vipResp);
    }
}
