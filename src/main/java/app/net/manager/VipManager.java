/*
 * Checks VIP status and caches the answer for the life of this object. With no stored token it
 * calls onFailure at once. With a cached StatusInfo it returns that synchronously. Otherwise it
 * posts to the status endpoint through ApiClient and stores the result on success, while errors
 * leave the cache empty so the next call asks the server again.
 */
package app.net.manager;

import android.text.TextUtils;

import app.model.rank.StatusInfo;
import app.client.core.lib.util.Logger;
import app.net.callback3.ApiCallback;
import app.helper.AppHelper;

public class VipManager {
    public interface VipCallback {
        void onSuccess(StatusInfo info);

        void onFailure();
    }

    public static VipManager instance;
    public int failCount = 0;
    public String tag = "VipManager";

    /**
     * Last successful response; when non-null, checkVip answers from it without a request.
     */
    public StatusInfo vipInfo = null;

    public static VipManager getInstance() {
        if (instance == null) {
            instance = new VipManager();
        }
        return instance;
    }

    public void checkVip(Object tagA, VipCallback callback) {
        if (TextUtils.isEmpty(PrefsUtil.getPref(SessionManager.getInstance().context, "sp_token_key"))) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        Logger.info(tag, AppHelper.newBuilder("vipResp == null:").append(vipInfo == null).toString());
        // Two calls made before the first response arrives both see null, and both send a request.
        if (vipInfo == null) {
            // new Object() serialises to {}, so the request carries no fields.
            ApiClient.getInstance().post(
                    "/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=",
                    tagA,
                    new Object(),
                    new ApiCallback<StatusInfo>() {
                        @Override
                        public void onApiSuccess(StatusInfo response, String msg) {
                            failCount = 0;
                            vipInfo = response;
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        }

                        @Override
                        public void onApiError(int eCode, int serverErrorCode, String msg, StatusInfo data) {
                            if (callback != null) {
                                callback.onFailure();
                            }
                        }
                    }
            );
        } else {
            if (callback != null) {
                callback.onSuccess(vipInfo);
            }
        }
    }
}
