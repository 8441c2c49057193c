/*
 * Reacts to incoming IM messages once register(true) has hooked receiveObserver into the IM's
 * receive events. Each message that does not belong to the chat currently open goes to CallManager
 * for the call state, together with a FloatNotificationClickCallback that holds this manager and
 * the message. show is the display step: it adds an in-app banner to a resumed activity for three
 * seconds, or else builds a system notification on the "messages" channel. senders keeps each
 * sender by session id, so createIntent can fill in the chat's user when the banner or
 * notification is tapped.
 */
package com.dratalio.lockuchat.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.dratalio.evnelia.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseApplication;
import app.callback.CallManager;
import app.chat.core.model.entity.UserInfo2;
import app.chat.popup.FloatClickListener;
import app.chat.popup.FloatNotificationClickCallback;
import app.chat.popup.FloatNotificationTarget;
import app.chat.popup.RemoveFloatViewRunnable;
import app.model.AppConfig;
import app.res.LayoutIds;
import app.res.ViewIds;
import chat.ui.binding.FloatNotificationBinding;

/**
 * Tells of a message that arrives outside its chat, unless a call is on: a banner over the screen
 * shown, or a system notification while the app is in the background. A tap opens the chat.
 */
public class FloatNotificationManager {

    public static final String CHANNEL = "messages";

    public final Context context;
    /**
     * This main-thread handler removes each banner once its delay has passed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final NotificationManager notificationManager;
    /** The senders, as the server told of them, by IM account. */
    public final Map<String, UserInfo2> senders = new HashMap<>();

    public final Observer<List<IMMessage>> receiveObserver = messages -> {
        for (IMMessage message : messages) {
            Activity shown = BaseApplication.instance.currentActivity;
            // A message counts as in its chat when the current activity is a ChatActivity that is
            // not finishing and whose user's account id equals the message's session id. In that
            // case nothing is shown for it.
            boolean inItsChat = shown instanceof ChatActivity && !shown.isFinishing()
                    && message.getSessionId().equals(((ChatActivity) shown).user.accountId);
            if (!inItsChat) {
                CallManager.getInstance().getCallState(this, new FloatNotificationClickCallback(this, message));
            }
        }
    };

    public FloatNotificationManager(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second channel, so running
        // this on every construction leaves a single "messages" channel.
        notificationManager.createNotificationChannel(new android.app.NotificationChannel(CHANNEL,
                context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_HIGH));
    }

    /**
     * Passing true starts delivery to receiveObserver and false stops it, so the two calls should
     * be made in pairs.
     */
    public void register(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, register);
    }

    /** Opens the chat with the message's sender. */
    public Intent createIntent(IMMessage message) {
        // This is null when no message from this account has passed through show yet. The chat
        // then opens with only the account id set.
        UserInfo2 sender = senders.get(message.getSessionId());
        AppConfig user = new AppConfig();
        user.accountId = message.getSessionId();
        if (sender != null) {
            user.userId = sender.userId;
            user.nickname = sender.nickname;
            user.avatar = sender.avatarUrl;
        }
        // NEW_TASK lets the intent start an activity from a context that may not be an activity,
        // as it does through the PendingIntent in show.
        return new Intent(context, ChatActivity.class).putExtra("user", new com.google.gson.Gson().toJson(user))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Shows the message with the sender's avatar, once it is at hand (null when there is none). */
    public void show(IMMessage message, UserInfo2 sender, File avatar) {
        // The sender is stored before anything is displayed, so a later tap can resolve it. A
        // newer message from the same account replaces the entry.
        senders.put(message.getSessionId(), sender);
        Activity shown = BaseApplication.instance.currentActivity;
        // The banner needs a resumed activity that is a LifecycleOwner. In any other case the app
        // is treated as being in the background and a system notification is built instead.
        if (shown instanceof LifecycleOwner && ((LifecycleOwner) shown).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            FrameLayout container = shown.findViewById(android.R.id.content);
            FloatNotificationBinding binding = FloatNotificationBinding.inflate(LayoutInflater.from(shown), container, false);
            binding.titleText.setText(sender.nickname);
            binding.contentText.setText(message.getContent());
            if (avatar != null) {
                binding.headIcon.setImageBitmap(BitmapFactory.decodeFile(avatar.getPath()));
            }
            binding.rootView.setOnClickListener(new FloatClickListener(this, container, binding, message));
            container.addView(binding.rootView);
            // After 3000 ms the runnable takes this banner out of the same container it was added
            // to.
            handler.postDelayed(new RemoveFloatViewRunnable(this, binding, container), 3000);
        } else {
            RemoteViews views = new RemoteViews(context.getPackageName(), LayoutIds.notification_message);
            views.setTextViewText(ViewIds.tv_title_notification, sender.nickname);
            views.setTextViewText(ViewIds.tv_content_notification, message.getContent());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(R.mipmap.ic_launcher).setAutoCancel(true)
                    .setContentIntent(android.app.PendingIntent.getActivity(context, message.getSessionId().hashCode(), createIntent(message),
                            android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
            // The notification is not posted here. The views and builder go to
            // FloatNotificationTarget, which receives the avatar bitmap that Glide loads.
            Glide.with(context).asBitmap().load(avatar).into(new FloatNotificationTarget(this, views, builder));
        }
    }
}
