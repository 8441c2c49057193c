/*
 * Listens for online-status events from the NIM auth service. It holds a reference to a MainPage.
 * When a LOGINED status arrives, it unregisters itself and passes control to
 * LoginStateHandler.onLogined. Every other status code is ignored.
 */
package com.dratalio.evnelia.zlockeight.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import com.core.app.module.login.LoginStateHandler;
import com.core.app.module.view.page.main.MainPage;

public class MainActivity$3 implements Observer<StatusCode> {
    public final MainPage this$0;

    public MainActivity$3(MainPage page) {
        this$0 = page;
    }

    @Override
    public void onEvent(StatusCode code) {
        if (code == StatusCode.LOGINED) {
            // Passing false to observeOnlineStatus unregisters this observer, so the login handler
            // runs once for each registration.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            LoginStateHandler.onLogined();
            return;
        }
    }
}
