package com.dratalio.lockuchat.aavg2.ui.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.RatingActivity;
import com.dratalio.lockuchat.aavg2.nertcvideocall.model.impl.NERTCVideoCallImpl;
import com.dratalio.lockuchat.aavg2.ui.model.UserModel;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import app.res.StringIds;
import b.a0.t;

/**
 * The outgoing video call: the other side's name, whether it rings or talks, and hang-up. A call
 * that was talked leads to the rating screen.
 */
public class NERTCVideoCallActivity extends AppCompatActivity implements NERTCVideoCallImpl.CallListener {

    public UserModel user;
    public TextView statusText;
    public boolean talked;

    public static void start(Context context, UserModel user, Class<? extends NERTCVideoCallActivity> screen) {
        context.startActivity(new Intent(context, screen).putExtra("user", new Gson().toJson(user)));
    }

    public ChannelType channelType() {
        return ChannelType.VIDEO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        user = new Gson().fromJson(getIntent().getStringExtra("user"), UserModel.class);
        ((TextView) findViewById(R.id.tv_call_name)).setText(user.nickname);
        t.N(this, user.avatar, findViewById(R.id.iv_call_avatar), R.mipmap.icon_placeholder_user);
        statusText = findViewById(R.id.tv_call_status);
        statusText.setText(StringIds.str_wait_for_an_answer);
        findViewById(R.id.tv_call_hang_up).setOnClickListener(v -> NERTCVideoCallImpl.getInstance().hangUp());
        NERTCVideoCallImpl.getInstance().call(user, channelType(), this);
    }

    @Override
    public void onInCall() {
        talked = true;
        statusText.setText(R.string.call_in_progress);
    }

    @Override
    public void onEnded(int message) {
        if (message != 0) {
            t.b1(message, Toast.LENGTH_SHORT);
        }
        if (talked) {
            RatingActivity.start(this, user.imAccid);
        }
        finish();
    }
}
