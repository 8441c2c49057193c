/*
 * Runs a call screen for a host's strategy video message. StrategyIntent reads the video and
 * duration from the message's StrategyAVMsgAttachment and looks up the sender through
 * UserRepository. UsersLoaded then sets a CallNotifyHandler as the handler and has
 * VideoCacheManager download the video with a VideoCallIntentFiller. The activity reads the host
 * from the "intent_key_user_bean" extra and starts in state 1 with accept shown. Accept posts to
 * the strategy-accept endpoint through VideoCallAcceptCallback and StrategyCallback. State 2 plays
 * the cached file for the "intent_key_video_url" extra.
 */
package com.dratalio.lockuchat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.attach.StrategyAVMsgAttachment;
import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.account.RegisterRequest;
import app.account.VideoCallIntentFiller;
import app.base.BaseApplication;
import app.call.notify.CallNotifyHandler;
import app.callback.CallManager;
import app.callback.ChatClient;
import app.callback.ChatMarker;
import app.callback.UserRepository;
import app.callback.VideoCallAcceptCallback;
import app.chat.core.model.entity.UserInfo2;
import app.common.ApiConfig;
import app.net.service.HttpClient;
import app.net.service.UserSession;
import app.net.service.VideoCacheManager;
import app.res.StringIds;
import app.helper.Helpers;

import java.util.Arrays;
import java.util.List;

/**
 * A host's video call: her video, downloaded first, rings with her name. Accepting asks the server,
 * which sends a user without the diamonds to the diamond screen; otherwise her video plays.
 */
public class VideoCustomCallActivity extends AppCompatActivity {

    /**
     * This receives the finished intent. StrategyIntent.handler holds one, and UsersLoaded sets it
     * to a CallNotifyHandler.
     */
    public interface IntentCallback {
        void onIntent(Intent intent);
    }

    /** Builds the call screen's intent for a host's strategy message: her user, then her video. */
    public static class StrategyIntent {
        public final IMLoginHelper helper;
        public final IMMessage message;
        public final Intent intent;
        public final String videoUrls;
        public final int duration;
        public IntentCallback handler;

        public StrategyIntent(IMLoginHelper helper, IMMessage message) {
            // The message's attachment must be a StrategyAVMsgAttachment, otherwise the cast
            // throws.
            StrategyAVMsgAttachment attachment = (StrategyAVMsgAttachment) message.getAttachment();
            this.helper = helper;
            this.message = message;
            // The intent is built on the application context, which has no task of its own, so
            // NEW_TASK is required.
            intent = new Intent(BaseApplication.instance, VideoCustomCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            videoUrls = attachment.videoUrl;
            duration = attachment.duration;
        }

        public void start() {
            // Only the sender's account is requested. The answer comes back on UsersLoaded.
            UserRepository.InstanceHolder.INSTANCE.getUsers(this, Arrays.asList(message.getFromAccount()), new UsersLoaded(this));
        }

        /** Her user is known: the call's notice is prepared and her video downloaded. */
        public static class UsersLoaded implements ChatMarker, UserRepository.UserListCallback {
            public final StrategyIntent outer;
            public List<UserInfo2> users;

            public UsersLoaded(StrategyIntent outer) {
                this.outer = outer;
            }

            @Override
            public void onGetUsers(List<UserInfo2> users) {
                // An empty answer ends the chain: no handler is set and no download starts, so
                // this message produces no call. onGetFailed ends it the same way.
                if (users.isEmpty()) {
                    return;
                }
                this.users = users;
                // Only one account was requested, so the first user is taken as the host.
                UserInfo2 host = users.get(0);
                outer.handler = new CallNotifyHandler(outer.helper, UserSession.getInstance().getUser().userId, outer.message, outer.intent,
                        host.nickname, BaseApplication.instance.getString(StringIds.invite_4_video), host.nickname, host.avatarUrl);
                // The attachment's video URL is downloaded into VideoCacheManager's cache.
                // switchState later reads the file back from the same cache through fileOf.
                VideoCacheManager.getInstance().download(outer.videoUrls,
                        new VideoCallIntentFiller((RegisterRequest) ChatClient.InstanceHolder.instance.client, this));
            }

            @Override
            public void onGetFailed() {
            }
        }
    }

    /** Where the server's answer to accepting comes back. */
    public static class StrategyCallback implements CallManager.EmptyCallback {
        public final VideoCustomCallActivity activity;

        public StrategyCallback(VideoCustomCallActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * This flag guards the accept button: while it is true, further taps send nothing.
     */
    public boolean requesting;
    public Activity hostActivity = this;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_custom_call);
        // Gson returns null when this extra is missing, so the screen relies on whoever starts it
        // to put the host under this key.
        UserInfo2 host = new Gson().fromJson(getIntent().getStringExtra("intent_key_user_bean"), UserInfo2.class);
        ((TextView) findViewById(R.id.tv_custom_call_name)).setText(host.nickname);
        Helpers.loadImage(this, host.avatarUrl, findViewById(R.id.iv_custom_call_avatar), R.mipmap.icon_placeholder_user);
        videoView = findViewById(R.id.vv_custom_call);
        findViewById(R.id.tv_custom_call_hang_up).setOnClickListener(v -> finish());
        findViewById(R.id.tv_custom_call_accept).setOnClickListener(v -> {
            if (!requesting) {
                requesting = true;
                RegisterRequest api = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
                // An empty Object is sent as the body. The answer goes through the client's
                // RegisterCallback to VideoCallAcceptCallback, which holds CallManager and a
                // StrategyCallback pointing back to this screen.
                HttpClient.getInstance().postJson(ApiConfig.STRATEGY_ACCEPT, this, new Object(),
                        api.new RegisterCallback(new VideoCallAcceptCallback(CallManager.getInstance(), new StrategyCallback(this))));
            }
        });
        // The screen starts ringing, with the accept button shown and the video hidden.
        switchState(1);
    }

    /** 1 rings, 2 plays her video. */
    public void switchState(int state) {
        // Any value other than 1 or 2 hides both the accept button and the video.
        findViewById(R.id.tv_custom_call_accept).setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        videoView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        if (state == 2) {
            // The video plays from the local cache, so the file must already be downloaded. The
            // URL extra is the key that fileOf maps to a path.
            videoView.setVideoPath(VideoCacheManager.getInstance().fileOf(getIntent().getStringExtra("intent_key_video_url")).getPath());
            videoView.start();
        }
    }
}
