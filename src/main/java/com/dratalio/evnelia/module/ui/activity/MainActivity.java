package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;
import app.helper.AppHelper;
import app.net.service.HeartbeatManager;

/**
 * The main screen, reached once logged in; the heartbeat runs from here.
 */
public class MainActivity extends BaseActivity<ViewBinding> {

    public static void start(Context context) {
        AppHelper.startActivityOf(context, MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HeartbeatManager.getInstance().restart();
    }
}
