/*
 * Loads the stored user's nickname and signature into two fields and posts both to the server on
 * save. On success the user the server returns replaces the one in the session and the screen
 * closes. A failure leaves the edits in place for another try.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.dratalio.evnelia.R;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ApiConfig;
import app.helper.AppHelper;
import app.model.AppConfig;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.UserSession;
import app.helper.Helpers;

/**
 * Edits the user's nickname and signature.
 */
public class ModifyActivity extends AppCompatActivity {

    public EditText nickname;
    public EditText signature;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, ModifyActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        nickname = findViewById(R.id.et_modify_nickname);
        signature = findViewById(R.id.et_modify_signature);
        // The session must already hold a user; a null user would throw on the next line.
        AppConfig user = UserSession.getInstance().getUser();
        nickname.setText(user.nickname);
        signature.setText(user.signature);
        findViewById(R.id.iv_modify_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_modify_save).setOnClickListener(v -> {
            // A fresh object carries only the two edited fields, so every other field is sent with
            // its default value.
            AppConfig change = new AppConfig();
            change.nickname = nickname.getText().toString();
            change.signature = signature.getText().toString();
            HttpClient.getInstance().postJson(ApiConfig.MODIFY_PROFILE, this, change, new ApiCallback<AppConfig>() {
                @Override
                public void onBizSuccess(AppConfig data, String message) {
                    // The server's returned user is saved, not the local edit, so the session
                    // matches what the server accepted.
                    UserSession.getInstance().saveUser(data);
                    Helpers.toast(R.string.modify_success, Toast.LENGTH_SHORT);
                    finish();
                }

                @Override
                public void onBizError(int httpCode, int bizCode, String message, AppConfig data) {
                    // The screen stays open on failure, so the typed text is kept.
                    Helpers.toast(R.string.modify_failed, Toast.LENGTH_SHORT);
                }
            });
        });
    }
}
