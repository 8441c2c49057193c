/*
 * Acts on a call-state answer for a message notification: for any state other than 1 it looks up
 * the user behind the message's session id and passes the result to NotificationAvatarCallback,
 * which loads the avatar. State 1 and failed queries do nothing.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.FloatNotificationManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.callback.UserRepository;
import app.callback.CallManager;

import java.util.Arrays;
import java.util.List;

public class FloatNotificationClickCallback implements CallManager.StateCallback {
    public final FloatNotificationManager manager;
    public final IMMessage message;

    public FloatNotificationClickCallback(FloatNotificationManager manager, IMMessage message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void onStateChanged(int isCalling) {
        if (isCalling != 1) {
            List sessionIds = Arrays.asList(new String[]{message.getSessionId()});
            UserRepository.InstanceHolder.INSTANCE.getUsers(manager, sessionIds, new NotificationAvatarCallback(manager, message));
        }
    }

    @Override
    public void onFailed() {

    }
}
