/*
 * Reuses the password-setting screen to change a password: the request path is switched and the
 * old-password field shown.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.common.ApiConfig;
import app.helper.AppHelper;

/**
 * Changes the password, given the old one.
 */
public class ChangePasswordActivity extends SetPasswordActivity {

    public static void start(Context context) {
        AppHelper.startActivityOf(context, ChangePasswordActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which has to have built oldPassword, so it overrides any path
        // the parent set there.
        path = ApiConfig.CHANGE_PASSWORD;
        oldPassword.setVisibility(View.VISIBLE);
    }
}
