package com.dratalio.lockuchat.utils.im;

import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Logs the user in to the IM with the account and token that the API server issued.
 */
public class IMLoginHelper {

    /** The unread messages of all conversations. */
    public final MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);

    public static IMLoginHelper instance = new IMLoginHelper();

    public static IMLoginHelper getInstance() {
        return instance;
    }

    public void login(String account, String token, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token)).setCallback(callback);
    }
}
