/*
 * Login-status observer. When the client reports LOGINED, it unregisters itself from online-status
 * events and then calls LocaleStrings.getLoginInfo.
 */
package com.dratalio.evnelia.zlocknine.module.ui.activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.locale.LocaleStrings;
import app.ui.wallet.TabbedActivity;

public class MainActivity$3 implements Observer<StatusCode> {
	public final TabbedActivity this$0;

	public MainActivity$3(TabbedActivity activity) {
		this$0 = activity;
	}

	@Override
	public void onEvent(StatusCode statusCode) {
		if (statusCode == StatusCode.LOGINED) {
			// Passing false removes this observer, so later status events no longer reach it.
			NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
			LocaleStrings.getLoginInfo();
		}
	}
}
