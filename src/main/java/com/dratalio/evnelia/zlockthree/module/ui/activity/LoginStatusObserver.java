/*
 * Watches connection status codes from the NIM client and ignores every code except LOGINED. On
 * LOGINED it first unregisters itself and then resets AuthHelper.
 */
package com.dratalio.evnelia.zlockthree.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.auth.AuthHelper;
import app.main.MainActivity;

public class LoginStatusObserver implements Observer<StatusCode> {

    private final MainActivity mainActivity;

    public LoginStatusObserver(MainActivity mainActivity) {

        this.mainActivity = mainActivity;
    }

    @Override
    public void onEvent(StatusCode code) {
        if (code == StatusCode.LOGINED) {
            // Passing false unregisters this observer, so later status events no longer reach it
            // and the reset runs once per registration.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            AuthHelper.reset();
        }
    }
}
