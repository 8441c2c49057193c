/*
 * Serves as a Glide target that receives the sender's avatar as a file and then hands the message,
 * user and file to FloatNotificationManager.show.
 */
package app.chat.popup;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dratalio.lockuchat.ui.FloatNotificationManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import app.chat.core.model.entity.UserInfo2;

/**
 * Receives the sender's avatar file and shows the notification; without an avatar it shows one all
 * the same.
 */
public class NotificationAvatarTarget extends CustomTarget<File> {
    public final FloatNotificationManager manager;
    public final IMMessage message;
    public final UserInfo2 user;

    public NotificationAvatarTarget(FloatNotificationManager manager, IMMessage message, UserInfo2 user) {
        this.manager = manager;
        this.message = message;
        this.user = user;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        manager.show(message, user, resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load passes a null file, so the notification still appears without the picture.
        manager.show(message, user, null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
