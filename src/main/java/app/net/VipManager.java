/*
 * Loads the user's VIP status and caches it in memory. With no stored token it reports empty at
 * once. With a token, it posts to the server only while nothing is cached and then serves the
 * cached StatusInfo to later callers. The token is read from Prefs through UserManager's context.
 */
package app.net;

import android.text.TextUtils;

import app.common.util.Logger;
import app.helper.AppHelper;
import app.model.rank.StatusInfo;
import app.net.callback4.ApiCallback;

public class VipManager {

    /**
     * Reset to 0 each time a load succeeds.
     */
    public int loginState = 0;
    /**
     * Holds the last successful response; null means nothing is cached yet, so the next loadVip
     * with a token sends a request.
     */
    public StatusInfo vipInfo = null;
    public String tag = "VipManager";
    public static VipManager instance;

    public static VipManager getInstance() {
        if (instance == null)
            instance = new VipManager();
        return instance;
    }

    public interface VipCallback {
        void onSuccess(StatusInfo vipBean);

        void onEmpty();
    }

    /**
     * Case trace: empty token leads to onEmpty and no request. A token with an empty cache sends a
     * request; success stores the result and reports it, while failure reports onEmpty and leaves
     * the cache null so the next call retries. A token with a cached result calls onSuccess at
     * once, synchronously. Two calls made before the first reply arrives each send a request.
     */
    public void loadVip(Object tag, VipCallback callback) {
        String token = Prefs.getString4(UserManager.getInstance().context, "sp_token_key");
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onEmpty();
            }
        } else {
            Logger.i(this.tag, AppHelper.newBuilder("vipResp == null:").append(vipInfo == null).toString());
            if (vipInfo == null) {
                // new Object() is serialized by Gson as an empty JSON object; the token reaches
                // the server as the Authorization header set in ApiCallback.onStart.
                HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", tag, new Object(),
                    new ApiCallback<StatusInfo>() {
                        @Override
                        public void onSucceed(StatusInfo statusInfo, String s) {
                            loginState = 0;
                            vipInfo = statusInfo;
                            if (callback != null) {
                                callback.onSuccess(vipInfo);
                            }
                        }

                        @Override
                        public void onFailure(int httpCode, int i, String s, StatusInfo statusInfo) {
                            if (callback != null) {
                                callback.onEmpty();
                            }
                        }
                    });
            } else if (callback != null) {
                callback.onSuccess(vipInfo);
            }
        }
    }
}
