/*
 * Waits for the online status to reach LOGINED, then stops observing and runs the login callback.
 * Any other status is ignored, and the observer stays registered until LOGINED arrives.
 */
package com.dratalio.evnelia.zlockfive.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import e.core.app.module.im.LoginStatusHelper;
import e.core.app.module.ui.page.activity.HomeActivity;

public class MainActivity$3 implements Observer<StatusCode> {
    public final HomeActivity mainActivity;

    public MainActivity$3(HomeActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onEvent(StatusCode statusCode) {
        if (statusCode == StatusCode.LOGINED) {
            // Passing false removes this observer before onLoggedIn runs, so a later LOGINED event
            // cannot trigger the callback a second time.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            LoginStatusHelper.onLoggedIn();
            // Whatever reaches this line returns normally, after both the
            // unregistration and the login callback have run.
            return;
        }
    }
}
