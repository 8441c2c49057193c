/*
 * Listens for NIM online-status changes on behalf of a TabActivity; on a LOGINED status it stops
 * listening and asks NimLocaleUpdater for the login info.
 */
package com.dratalio.evnelia.zlockfour.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.nim.locale.NimLocaleUpdater;
import app.vip.ui.TabActivity;

public class MainActivity$3 implements Observer<StatusCode> {
    public final TabActivity this$0;

    public MainActivity$3(TabActivity tabActivity) {
        this.this$0 = tabActivity;
    }

    @Override // com.netease.nimlib.sdk.Observer
    public void onEvent(StatusCode statusCode) {
        if (statusCode == StatusCode.LOGINED) {
            // Unregistering first means the login-info call runs once per registration; without it
            // every later LOGINED event would repeat it.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            NimLocaleUpdater.getLoginInfo();
        }
    }
}
