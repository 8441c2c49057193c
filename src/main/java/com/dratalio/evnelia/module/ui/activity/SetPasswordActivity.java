/*
 * Posts the text of the old and new password fields to the address in path. On success it records
 * in shared preferences that the account has a password, shows a toast and closes. On failure it
 * shows a toast and stays open.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dratalio.evnelia.R;

import app.common.ApiConfig;
import app.helper.AppHelper;
import app.model.request.PasswordRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.SpUtil;
import app.helper.Helpers;

/**
 * Sets a password on an account that has none.
 */
public class SetPasswordActivity extends AppCompatActivity {

    /**
     * Defaults to the set-password endpoint. The save button posts to whatever this holds at the
     * moment of the tap.
     */
    public String path = ApiConfig.SET_PASSWORD;
    public EditText oldPassword;
    public EditText newPassword;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, SetPasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        oldPassword = findViewById(R.id.et_password_old);
        newPassword = findViewById(R.id.et_password_new);
        findViewById(R.id.tv_password_save).setOnClickListener(v -> {
            // Both fields are sent as typed with no local check, so empty fields are sent as empty
            // strings.
            PasswordRequest request = new PasswordRequest(oldPassword.getText().toString(), newPassword.getText().toString());
            HttpClient.getInstance().postJson(path, this, request, new ApiCallback<Void>() {
                @Override
                public void onBizSuccess(Void data, String message) {
                    // Stores true under the key Has_PWB once the server accepts the password.
                    SpUtil.putBoolean(SetPasswordActivity.this, "Has_PWB", true);
                    Helpers.toast(R.string.password_saved, Toast.LENGTH_SHORT);
                    finish();
                }

                @Override
                public void onBizError(int httpCode, int bizCode, String message, Void data) {
                    Helpers.toast(R.string.password_failed, Toast.LENGTH_SHORT);
                }
            });
        });
    }
}
