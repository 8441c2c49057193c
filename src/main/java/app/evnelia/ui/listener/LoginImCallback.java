/*
 * Finishes login once the IM login result arrives, reaching back through the HTTP callback to the
 * listener's activity. On success it saves the session, finishes the tracked activities and starts
 * the main screen. On failure or exception it hides the loading indicator and shows the same login
 * failure toast.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;

import app.helper.Helpers;

import app.lifecycle.ActivityStack;
import app.model.rank.LoginResponse;
import app.net.service.UserSession;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.LoginActivity;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginImCallback implements RequestCallback<LoginInfo> {
    public LoginImCallback(LoginClickListener2.LoginApiCallback parentCallback, LoginResponse loginResult) {
        this.parentCallback = parentCallback;
        this.loginResult = loginResult;
    }

    public final LoginClickListener2.LoginApiCallback parentCallback;
    public final LoginResponse loginResult;

    @Override
    public void onSuccess(LoginInfo param) {
        parentCallback.owner.activity.hideLoading();
        UserSession.getInstance().saveUser(loginResult);
        final String account = loginResult.newUser ? "" : parentCallback.request.password;
        UserSession.getInstance().setAccount(account);
        // Tracked activities are finished before the main screen is started, and the login
        // activity is finished explicitly as the last step.
        ActivityStack.getInstance().finishAll();
        MainActivity.start(LoginActivity.buildIntent(parentCallback.owner.activity));
        parentCallback.owner.activity.finish();
    }

    @Override
    public void onFailed(int code) {
        parentCallback.owner.activity.hideLoading();
        Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);
    }

    @Override
    public void onException(Throwable exception) {
        parentCallback.owner.activity.hideLoading();
        Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);
    }
}
