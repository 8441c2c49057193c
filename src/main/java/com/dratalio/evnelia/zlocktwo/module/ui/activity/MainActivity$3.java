package com.dratalio.evnelia.zlocktwo.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.nim.NimStringsInit;
import app.ui.pay.TabActivity;

/**
 * One-shot listener for the online status of the session, bound to the tab activity that
 * registered it.
 */
public class MainActivity$3 implements Observer<StatusCode> {
    public final TabActivity this$0;

    public MainActivity$3(TabActivity tabActivity) {
        this.this$0 = tabActivity;
    }

    @Override
    public void onEvent(StatusCode code) {
        if (code == StatusCode.LOGINED) {
            // Passing false unregisters this observer, so the logged-in handling runs once per
            // registration and not on later status changes.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            NimStringsInit.currentLoginInfo();
            throw null;
        }
    }
}
