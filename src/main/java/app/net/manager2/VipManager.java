/*
 * Lazily created singleton that answers whether the user is VIP. With no saved token it calls
 * onNotVip at once and sends no request. Otherwise the first successful fetch is stored in
 * cachedInfo, and later calls answer from that cache without network access. A failure calls
 * onNotVip and leaves the cache null, so the next call asks the server again.
 */
package app.net.manager2;

import android.text.TextUtils;

import app.helper.AppHelper;
import app.model.rank.StatusInfo;
import app.net.callback5.ResultCallback;
import app.util.Logger;

/**
 * 获得vip状态、时间等...
 */
public class VipManager {

    public interface VipListener {
        void onVip(StatusInfo data);

        void onNotVip();
    }

    public static VipManager instance;

    public static VipManager getInstance() {
        if (instance == null) {
            instance = new VipManager();
        }

        return instance;
    }

    public int retryCount = 0;

    /**
     * Used only as the log tag; checkVip's parameter of the same name shadows it.
     */
    public String tag = "VipManager";

    public StatusInfo cachedInfo = null;

    /**
     * The tag parameter goes to the request and lets ResultCallback drop the result, with no
     * listener call, when the tagged screen is gone.
     */
    public void checkVip(Object tag, VipListener listener) {
        String token = PrefUtils.getString5(AppSession.getInstance().context, "sp_token_key");
        if (TextUtils.isEmpty(token)) {
            if (listener != null) {
                listener.onNotVip();
            }
            return;
        }

        // Logs whether the cache is empty, which shows whether this call will hit the network.
        Logger.log(this.tag, AppHelper.newBuilder("vipResp == null:").append(cachedInfo == null).toString());
        if (cachedInfo == null) {
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", tag,
                    new Object(), new ResultCallback<StatusInfo>() {
                @Override
                public void onFailure(int httpCode, int errCode, String msg, StatusInfo flagBean) {
                    if (null != listener) {
                        listener.onNotVip();
                    }
                }

                @Override
                public void onData(StatusInfo status, String msg) {
                    retryCount = 0;
                    // This is the only place the cache is set, so after one success every later
                    // check returns the same StatusInfo.
                    cachedInfo = status;
                    if (null != listener) {
                        listener.onVip(status);
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onVip(cachedInfo);
            }
        }
    }



}
