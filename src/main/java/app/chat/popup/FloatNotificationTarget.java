/*
 * Glide target that turns a loaded avatar bitmap into a status-bar notification. The bitmap goes
 * into the custom RemoteViews, the builder posts it under id 100221, and a CancelNotificationTask
 * clears it later. If the load fails or is cleared, nothing is posted, because only
 * onResourceReady acts.
 */
package app.chat.popup;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.dratalio.lockuchat.ui.FloatNotificationManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.res.ViewIds;

import java.util.Timer;

public class FloatNotificationTarget extends CustomTarget<Bitmap> {
    public final RemoteViews remoteViews;

    public final NotificationCompat.Builder builder;

    public final FloatNotificationManager manager;

    public FloatNotificationTarget(FloatNotificationManager floatNotificationManager, RemoteViews views, NotificationCompat.Builder notificationBuilder) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the bitmap is requested at its source
        // size.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.manager = floatNotificationManager;
        this.remoteViews = views;
        this.builder = notificationBuilder;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.remoteViews.setImageViewBitmap(ViewIds.iv_head_notification, bitmap);
        this.builder.setContent(this.remoteViews);
        Notification notification = this.builder.build();
        // Reusing one fixed id replaces any earlier notification from here instead of stacking
        // them.
        this.manager.notificationManager.notify(100221, notification);
        // remove the notification again after five seconds
        new Timer().schedule(new CancelNotificationTask(this), 5000);
    }

    @Override
    public void onLoadCleared(Drawable errorDrawable) {
    }
}
