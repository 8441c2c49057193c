package com.dratalio.lockuchat.utils.im;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.attach.StrategyAVMsgAttachment;
import com.dratalio.lockuchat.ui.VideoCustomCallActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.base.BaseApplication;

import java.util.List;

/**
 * Logs the user in to the IM with the account and token that the API server issued, and from then
 * on hears hosts' video calls.
 */
public class IMLoginHelper {

    /** The unread messages of all conversations. */
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);

    public static final String CALL_CHANNEL = "call";

    /**
     * One instance for the whole app.
     */
    public static IMLoginHelper instance = new IMLoginHelper();

    public static IMLoginHelper getInstance() {
        return instance;
    }

    /** A host's video call arrives as her strategy message. */
    public final Observer<List<IMMessage>> strategyObserver = messages -> {
        for (IMMessage message : messages) {
            // Only a video card brings her video; a voice card stays the chat's call-back row.
            if (message.getAttachment() instanceof StrategyAVMsgAttachment
                    && ((StrategyAVMsgAttachment) message.getAttachment()).getCallType() != 1
                    && ((StrategyAVMsgAttachment) message.getAttachment()).videoUrl != null) {
                // Each qualifying message starts its own lookup, so two cards arriving together
                // ring twice.
                new VideoCustomCallActivity.StrategyIntent(this, message).start();
            }
        }
    };

    public void login(String account, String token, RequestCallback<LoginInfo> callback) {
        // The observer is set before login, so no strategy message arriving right after login goes
        // unheard.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(strategyObserver, true);
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token)).setCallback(callback);
    }

    /** The notification of a call that comes while the app is in the background; a tap opens it. */
    public Notification buildCallNotification(Intent intent, String title, String body, String callerName, String callerAvatar) {
        Context context = BaseApplication.instance;
        // Repeated on every build; a channel that already exists is not duplicated.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CALL_CHANNEL, context.getString(R.string.net_call), NotificationManager.IMPORTANCE_HIGH));
        return new NotificationCompat.Builder(context, CALL_CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .build();
    }
}
