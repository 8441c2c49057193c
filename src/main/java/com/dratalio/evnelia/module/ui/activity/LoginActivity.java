/*
 * Sets up the password login screen: the icon closes it and the label hands the login action to
 * LoginClickListener2. The two static accessors give such outside listeners the binding, and the
 * activity as a Context.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;

import app.base.BaseActivity;
import app.evnelia.ui.listener.LoginClickListener2;
import app.helper.AppHelper;
import app.ui.binding.ViewSearchBarBinding;

/**
 * Password login: account, password and the login button.
 */
public class LoginActivity extends BaseActivity<ViewSearchBarBinding> {

    public static void start(Context context) {
        AppHelper.startActivityOf(context, LoginActivity.class);
    }

    public static ViewSearchBarBinding getSearchBarBinding(LoginActivity activity) {
        return activity.binding;
    }

    /**
     * Returns the activity itself as a Context; no intent is built here.
     */
    public static Context buildIntent(LoginActivity activity) {
        return activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewSearchBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.iconView.setOnClickListener(v -> finish());
        binding.labelView.setOnClickListener(new LoginClickListener2(this));
    }
}
