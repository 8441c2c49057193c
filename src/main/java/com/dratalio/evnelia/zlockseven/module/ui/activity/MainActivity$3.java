/*
 * Watches the NIM online status for a MainActivity. The first LOGINED status it sees unregisters
 * this observer and then calls ImHelper.onLoggedIn; every other status is ignored.
 */
package com.dratalio.evnelia.zlockseven.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.client.main.feature.im.ImHelper;
import app.client.main.feature.module.ui.activity.MainActivity;

public class MainActivity$3 implements Observer<StatusCode> {
    public final MainActivity this$0;

    public MainActivity$3(MainActivity this$1) {
        this.this$0 = this$1;
    }

    @Override
    public void onEvent(StatusCode status) {
        if (status == StatusCode.LOGINED) {
            // Passing false unregisters this same instance, so later status events no longer reach
            // it and onLoggedIn is not run again from here.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            ImHelper.onLoggedIn();
        }
    }
}
