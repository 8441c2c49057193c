/*
 * Watches the IM online status for a MainPage and, once it reaches LOGINED, removes itself as an
 * observer and calls ImManager.getInstance(); other status codes are ignored.
 */
package com.dratalio.evnelia.zlocksix.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.core.main.module.im.ImManager;
import app.core.main.module.ui.page.main.MainPage;

public class MainActivity$3 implements Observer<StatusCode> {
    public final MainPage this$0;

    public MainActivity$3(MainPage mainPage) {
        this.this$0 = mainPage;
    }

    @Override
    public void onEvent(StatusCode statusCode) {
        if (statusCode == StatusCode.LOGINED) {
            // Passing false removes this same observer, so this runs once per login and later
            // status changes no longer reach it.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            ImManager.getInstance();
        }
    }
}
