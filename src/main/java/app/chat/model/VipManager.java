/*
 * Fetches the user's VIP status and caches it in vipInfo, so later calls are served from the
 * cache. No request is made without a stored token. Both the missing-token case and any request
 * failure are reported through onNoToken.
 */
package app.chat.model;

import android.text.TextUtils;

import app.helper.AppHelper;
import app.chat.callback.NetCallback;
import app.model.rank.StatusInfo;
import app.lock.sdk.core.util.Logger;

public class VipManager {
    public static VipManager instance;
    public int failCount = 0;
    public String TAG = "VipManager";
    public StatusInfo vipInfo = null;

    public static VipManager getInstance() {
        if (instance == null) {
            instance = new VipManager();
        }
        return instance;
    }

    /**
     * Callbacks run right away when there is no token or when a cached result exists; otherwise
     * they run after the request. Two calls made before the first response both send a request,
     * since vipInfo is only set on success.
     */
    public void fetchVip(Object obj, final VipCallback vipCallback) {
        if (TextUtils.isEmpty(PrefsUtil.getPref(AppContextHolder.getInstance().context, "sp_token_key"))) {
            if (vipCallback != null) {
                vipCallback.onNoToken();
            }
            return;
        }
        Logger.debug(this.TAG, AppHelper.newBuilder("vipResp == null:").append(this.vipInfo == null).toString());
        StatusInfo statusInfo = this.vipInfo;
        if (statusInfo == null) {
            // The body is an empty object, so the JSON sent before encryption is {}.
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", obj, new Object(), new NetCallback<StatusInfo>() {
                @Override
                public void onApiError(int i, int i2, String str, StatusInfo statusInfo) {
                    VipCallback callback = vipCallback;
                    if (callback != null) {
                        callback.onNoToken();
                    }
                }

                @Override
                public void onApiSuccess(StatusInfo statusInfo, String str) {
                    // A success resets failCount and caches the result for later calls.
                    VipManager.this.failCount = 0;
                    VipManager.this.vipInfo = statusInfo;
                    VipCallback callback = vipCallback;
                    if (callback != null) {
                        callback.onVipLoaded(statusInfo);
                    }
                }
            });
        } else if (vipCallback != null) {
            vipCallback.onVipLoaded(statusInfo);
        }
    }

    public interface VipCallback {
        void onNoToken();

        void onVipLoaded(StatusInfo statusInfo);
    }
}
