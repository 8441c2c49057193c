/*
 * One call screen serves both directions. With no channel extra this side is calling: it decodes
 * the user from the intent's JSON, shows them and asks NERTCVideoCallImpl to call. With a channel
 * extra it is being called: it shows an accept button, looks up the caller by IM account and
 * begins the call on that channel. NERTCVideoCallImpl reports back through onInCall and onEnded,
 * and onEnded closes the screen, first opening rating if the call reached talking. Subclasses
 * change only channelType().
 */
package com.dratalio.lockuchat.aavg2.ui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.RatingActivity;
import com.dratalio.lockuchat.aavg2.nertcvideocall.model.impl.NERTCVideoCallImpl;
import com.dratalio.lockuchat.aavg2.ui.model.UserModel;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import app.callback.UserRepository;
import app.chat.popup.FloatWindowManager;
import app.chat.core.model.entity.UserInfo2;
import app.res.StringIds;
import app.videocall.request.CallGuard;
import app.videocall.request.CallInventKeys;
import app.helper.Helpers;

import java.util.Arrays;
import java.util.List;

/**
 * The video call, outgoing or (with the invitation's extras) incoming: the other side's name,
 * whether it rings or talks, accept when called, and hang-up. A call that was talked leads to the
 * rating screen.
 */
public class NERTCVideoCallActivity extends AppCompatActivity implements NERTCVideoCallImpl.CallListener {

    /**
     * Set in onCreate, either from the JSON extra or from the caller's IM account; onEnded reads
     * its imAccid for the rating screen.
     */
    public UserModel user;
    public TextView statusText;
    /**
     * Set to true only in onInCall; onEnded uses it to decide whether to open the rating screen.
     */
    public boolean talked;

    /** Calls the user, unless a call is in progress. */
    public static void start(Context context, UserModel user, Class<? extends NERTCVideoCallActivity> screen) {
        // While CallGuard reports a call in progress, the start request is dropped with no
        // message.
        if (!CallGuard.CallGuardHolder.instance.isBusy()) {
            context.startActivity(new Intent(context, screen).putExtra("user", new Gson().toJson(user)));
        }
    }

    /**
     * Overridden by the audio screen; it selects the channel and, when this side is called, the
     * invitation text.
     */
    public ChannelType channelType() {
        return ChannelType.VIDEO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        statusText = findViewById(R.id.tv_call_status);
        findViewById(R.id.tv_call_hang_up).setOnClickListener(v -> NERTCVideoCallImpl.getInstance().hangUp());
        // Minimised, the call goes behind the other screens, which show the float window.
        findViewById(R.id.tv_call_minimise).setOnClickListener(v -> {
            // Records which screen the float window should return to, before the task moves to the
            // background.
            FloatWindowManager.SingletonHolder.instance.mainActivityClass = getClass();
            FloatWindowManager.SingletonHolder.instance.isShown = true;
            moveTaskToBack(true);
        });
        // Only an invitation carries a channel extra, so a null channel means this side is
        // calling.
        String channel = getIntent().getStringExtra(CallInventKeys.keys[2]);
        if (channel == null) {
            // Decodes the JSON that start() put under "user".
            user = new Gson().fromJson(getIntent().getStringExtra("user"), UserModel.class);
            showUser();
            statusText.setText(StringIds.str_wait_for_an_answer);
            NERTCVideoCallImpl.getInstance().call(user, channelType(), this);
            return;
        }
        // Called: the caller's name comes from her IM account.
        user = new UserModel(null, getIntent().getStringExtra(CallInventKeys.keys[4]), null, null);
        statusText.setText(channelType() == ChannelType.AUDIO ? StringIds.invite_4_voice : StringIds.invite_4_video);
        View accept = findViewById(R.id.tv_call_accept);
        accept.setVisibility(View.VISIBLE);
        accept.setOnClickListener(v -> {
            // Hidden at once, so the button cannot send accept a second time.
            v.setVisibility(View.GONE);
            NERTCVideoCallImpl.getInstance().accept();
        });
        // The lookup only updates the user fields and the display; the call begins below without
        // waiting for it.
        UserRepository.InstanceHolder.INSTANCE.getUsers(this, Arrays.asList(user.imAccid), new UserRepository.UserListCallback() {
            @Override
            public void onGetUsers(List<UserInfo2> users) {
                // Only the first user returned is used; an empty result or a failure keeps the
                // blank name and avatar.
                if (!users.isEmpty()) {
                    user.userId = users.get(0).userId;
                    user.nickname = users.get(0).nickname;
                    user.avatar = users.get(0).avatarUrl;
                    showUser();
                }
            }

            @Override
            public void onGetFailed() {
            }
        });
        // May run before the lookup returns, so the user passed here can still lack its name and
        // avatar.
        NERTCVideoCallImpl.getInstance().begin(user, channelType(), channel, this);
    }

    public void showUser() {
        ((TextView) findViewById(R.id.tv_call_name)).setText(user.nickname);
        Helpers.loadImage(this, user.avatar, findViewById(R.id.iv_call_avatar), R.mipmap.icon_placeholder_user);
    }

    /** Back at the call, the float window goes. */
    @Override
    public void onResume() {
        super.onResume();
        FloatWindowManager.SingletonHolder.instance.hideFloatWindow();
    }

    @Override
    public void onInCall() {
        talked = true;
        statusText.setText(R.string.call_in_progress);
    }

    @Override
    public void onEnded(int message) {
        FloatWindowManager.SingletonHolder.instance.hideFloatWindow();
        // Zero means there is no toast to show; any other value is passed to a short toast.
        if (message != 0) {
            Helpers.toast(message, Toast.LENGTH_SHORT);
        }
        if (talked) {
            // Only calls that reached onInCall lead to rating, keyed by the other side's IM
            // account.
            RatingActivity.start(this, user.imAccid);
        }
        // Closes the screen whatever the outcome of the call.
        finish();
    }
}
