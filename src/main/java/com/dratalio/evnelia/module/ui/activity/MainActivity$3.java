package com.dratalio.evnelia.module.ui.activity;

import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.evnelia.ui.listener.MainLoadRunnable;
import app.net.service.SpUtil;
import app.net.service.UserSession;

/**
 * One-shot listener for the online status of the session, bound to the tab activity that
 * registered it. A dropped connection logs the IM in again with the saved session.
 */
public class MainActivity$3 implements Observer<StatusCode> {
    public final MainActivity this$0;

    public MainActivity$3(MainActivity tabActivity) {
        this.this$0 = tabActivity;
    }

    @Override
    public void onEvent(StatusCode code) {
        if (code == StatusCode.LOGINED) {
            // Passing false unregisters this observer, so the logged-in handling runs once per
            // registration and not on later status changes.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            this$0.handler.post(new MainLoadRunnable(new MainActivity.LoadCallback(this$0)));
        } else if (code == StatusCode.NET_BROKEN || code == StatusCode.UNLOGIN) {
            String imToken = SpUtil.getString2(UserSession.getInstance().context, "sp_im_token_key");
            IMLoginHelper.getInstance().login(UserSession.getInstance().getUser().accountId, imToken, new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                }

                @Override
                public void onFailed(int failCode) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }
}
