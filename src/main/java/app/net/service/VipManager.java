/*
 * Caches the user's VIP status for the process and fetches it from the server when the cache is
 * empty. requestVip fails at once when UserSession holds no token, answers from the cache when it
 * is set, and otherwise posts a request through HttpClient, storing the result and resetting
 * timerCount on success. timerCount is shared with VipTimerTask, which calls requestVip every
 * fifth tick; stopTimer cancels the timer and task and resets the count.
 */
package app.net.service;

import android.text.TextUtils;

import app.helper.AppHelper;
import app.model.rank.StatusInfo;
import app.net.callback.ApiCallback;
import app.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

public class VipManager {

    public static VipManager instance;
    public StatusInfo vipInfo;
    public Timer timer;
    public TimerTask timerTask;
    public String tag = "VipManager";


    /**
     * Creates the shared instance on first call; the public constructor does not register itself
     * here.
     */
    public static VipManager getInstance(){
        if(instance == null){
            instance = new VipManager();
        }
        return instance;
    }

    /**
     * timerCount is reset only when a timer exists, and exceptions from cancel are ignored. The
     * fields keep their cancelled objects, and a cancelled Timer cannot be scheduled again.
     */
    public void stopTimer(){
        try {
            if (timer != null) {
                timerCount = 0;
                this.timer.cancel();
            }
            if (timerTask != null) {
                this.timerTask.cancel();
            }
        }catch (Exception ex){

        }
    }

    public int timerCount = 0;
    public VipManager() {
        vipInfo = null;

    }

    public interface VipCallback {
        void onSuccess(StatusInfo vipResp);

        void onFailure();
    }

    /**
     * The tag argument goes to HttpClient and differs from the logging field of the same name.
     * Either callback may be null; a filled cache answers synchronously, otherwise the answer
     * comes when the request completes.
     */
    public void requestVip(Object tag, VipCallback callback) {
        String  token = UserSession.getInstance().getToken();
        if(TextUtils.isEmpty(token)){
            if(callback!=null){
                callback.onFailure();
            }
            return;
        }
        Logger.log(this.tag, AppHelper.newBuilder("vipResp == null:").append(vipInfo == null).toString());
            if (this.vipInfo == null) {
                HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", tag, new Object(), new ApiCallback<StatusInfo>() {
                    @Override
                    public void onBizSuccess(StatusInfo data, String message) {
                        VipManager.this.timerCount = 0;
                        VipManager.this.vipInfo = data;
                        if(callback!=null){
                            callback.onSuccess(VipManager.this.vipInfo);
                        }
                    }

                    @Override
                    public void onBizError(int httpCode, int bizCode, String message, StatusInfo data) {
                        if(callback!=null){
                            callback.onFailure();
                        }
                    }

                });
            }else {
                if(callback!=null){
                    callback.onSuccess(this.vipInfo);
                }
            }
    }


}
