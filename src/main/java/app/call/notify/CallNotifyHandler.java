/*
 * Reacts to an incoming call intent for the signed-in account by bringing up the call screen. On
 * Android 10 and later, while the app is in the background, it also posts a call notification when
 * the call service isn't running. The stored message is then resent on a Timer, after one second
 * when a call is already guarded as busy and after two seconds otherwise. Intents arriving with no
 * self info loaded, or for another account, do nothing.
 */
package app.call.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.dratalio.lockuchat.aavg2.nertcvideocall.service.CallServiceInstance;
import com.dratalio.lockuchat.ui.VideoCustomCallActivity;
import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.base.BaseApplication;
import app.holder.BindingHolder;
import app.chat.core.model.entity.UserInfo2;
import app.videocall.request.CallGuard;

import java.util.Timer;

/**
 * Every field is final and set once in the constructor; the intent that gets launched is
 * this.intent from the constructor, not the one passed to onIntent.
 */
public class CallNotifyHandler implements VideoCustomCallActivity.IntentCallback {
    public final IMLoginHelper helper;
    public final String accountId;
    public final IMMessage message;
    public final Intent intent;
    public final String notifyTitle;
    public final String notifyBody;
    public final String callerName;
    public final String callerAvatar;
    public CallNotifyHandler(IMLoginHelper helper, String accountId, IMMessage message, Intent intent, String notifyTitle, String notifyBody, String callerName,String callerAvatar){
        this.helper = helper;
        this.accountId = accountId;
        this.message = message;
        this.intent = intent;
        this.notifyTitle = notifyTitle;
        this.notifyBody = notifyBody;
        this.callerName = callerName;
        this.callerAvatar = callerAvatar;
    }


    @Override
    public void onIntent(Intent intent) {
        UserInfo2 info = BindingHolder.Holder.shared.binding.getSelfInfo();
        // TextUtils.equals treats two nulls as equal, but a null info skips everything.
        if(info != null && TextUtils.equals(accountId, info.userId)){
            // While busy, no screen or notification is shown and only the resend runs.
            if(CallGuard.CallGuardHolder.instance.busy){
                new Timer().schedule(new MessageResendTask(helper, message), 1000);
            }else{
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    // The platform restricts activity starts from the background on Android 10 and
                    // later, so here a notification goes along with the startActivity call.
                    if (AppForegroundWatcherCompat.isBackground()) {
                        // Skipped while the call service reports running; otherwise the
                        // notification is built from the constructor's title, body, caller name
                        // and avatar.
                        if(!CallServiceInstance.Holder.instance.running){
                            Notification notification;
                            notification = helper.buildCallNotification(this.intent, notifyTitle, notifyBody, callerName, callerAvatar);
                            NotificationManager manager = CallServiceInstance.Holder.instance.notificationManager;
                            if(manager != null){
                                // A fixed id means a later post with the same id replaces this
                                // notification instead of stacking; with a null manager nothing is
                                // posted, but the activity still starts.
                                manager.notify(1025, notification);
                            }
                        }
                        BaseApplication.instance.startActivity(this.intent);
                    }else{
                        BaseApplication.instance.startActivity(this.intent);
                    }
                }else{
                    BaseApplication.instance.startActivity(this.intent);
                }
                // Runs on every non-busy path after the activity start; each schedule creates its
                // own Timer and thread.
                new Timer().schedule(new MessageResendTask(helper, message), 2000);
            }
        }
    }
}
