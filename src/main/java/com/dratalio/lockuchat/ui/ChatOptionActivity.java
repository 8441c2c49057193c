/*
 * Shows a chat's options screen for one user, who is passed in as JSON by start and read back in
 * onCreate. Tapping block posts that user's id to the server's block endpoint. The answer goes
 * through the shared client's RegisterCallback to a BlockResultCallback built for this screen.
 */
package com.dratalio.lockuchat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dratalio.evnelia.R;
import com.google.gson.Gson;

import app.account.RegisterRequest;
import app.callback.ChatClient;
import app.chat.popup.BlockResultCallback;
import app.common.ApiConfig;
import app.model.AppConfig;
import app.model.request.UserIdRequest;
import app.net.service.HttpClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The options of a chat: block the user.
 */
public class ChatOptionActivity extends AppCompatActivity {

    public AppConfig user;

    public static void start(Context context, AppConfig user) {
        // The user travels as a Gson JSON string under the "user" key, which is the key onCreate
        // reads, so both sides must change together.
        context.startActivity(new Intent(context, ChatOptionActivity.class).putExtra("user", new Gson().toJson(user)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_option);
        // The user is rebuilt from the JSON extra on each creation, so the block request always
        // uses the user this screen was started for.
        user = new Gson().fromJson(getIntent().getStringExtra("user"), AppConfig.class);
        findViewById(R.id.iv_chat_option_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_chat_option_block).setOnClickListener(v -> {
            // RegisterCallback is an inner class of RegisterRequest, so an instance is needed to
            // create it; the shared client is cast to that type to supply one.
            RegisterRequest api = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
            HttpClient.getInstance().postJson(ApiConfig.BLOCK, this, new UserIdRequest(user.userId),
                    api.new RegisterCallback(new BlockResultCallback(this)));
        });
    }
}
