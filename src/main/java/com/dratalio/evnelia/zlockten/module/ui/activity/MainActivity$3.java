/*
 * Listens to the NIM client's online status and, on the first LOGINED event, unregisters itself
 * and runs AuthHelper.onLogin.
 */
package com.dratalio.evnelia.zlockten.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.core.client.module.auth.AuthHelper;
import app.core.client.module.ui.page.activity.MainActivity;

public class MainActivity$3 implements Observer<StatusCode> {

    /**
     * The activity that created this observer, kept for the observer's lifetime.
     */
    public final MainActivity mainActivity;

    public MainActivity$3(MainActivity mainActivity) {
        super();
        this.mainActivity = mainActivity;
    }

    @Override
    public void onEvent(StatusCode statusCode) {
        // Every other status is ignored, so the observer stays registered until login succeeds.
        if (statusCode != StatusCode.LOGINED) {
            return;
        }
        // Passing false unregisters this observer, so later status changes no longer reach it.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
        AuthHelper.onLogin();
    }
}
