/*
 * Finishes the registration flow once the IM SDK login completes. On success it saves the account,
 * user id, session and IM tokens, user record and password flag into SpUtil and UserSession. It
 * then closes every stacked activity and opens MainActivity. On a failure or exception it hides
 * loading and shows the login-failed toast.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.MainActivity;
import com.dratalio.evnelia.module.ui.activity.RegisterActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.util.Logger;
import app.lifecycle.ActivityStack;
import app.model.rank.LoginResponse;
import app.net.service.SpUtil;
import app.net.service.UserSession;

public class NimLoginCallback implements RequestCallback<LoginInfo> {

    public final RegisterActivity.RegisterResultCallback holder;
    public final LoginResponse loginData;

    public NimLoginCallback(RegisterActivity.RegisterResultCallback holder, LoginResponse loginData) {
        this.holder = holder;
        this.loginData = loginData;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        holder.activity.hideLoading();

        // Every value saved here comes from loginData, the server reply captured when this
        // callback was created, not from the SDK's LoginInfo parameter.
        UserSession session = UserSession.getInstance();
        String account = loginData.user.account;
        SpUtil.putString(session.context, "sp_account_key", account);
        session.setUserId(loginData.user.userId);
        session.setToken(loginData.userToken);
        session.setImToken(loginData.userNimAccessToken);
        SpUtil.saveUser(loginData.user);
        session.setConfig(loginData.user);
        SpUtil.putBoolean(session.context, "Has_PWB", loginData.hasPassword);
        // finishAll runs before MainActivity.start, so the earlier screens are closed first and
        // the main screen is started afterwards.
        ActivityStack.getInstance().finishAll();
        MainActivity.start(RegisterActivity.getContext(holder.activity));
    }

    @Override
    public void onFailed(int code) {
        holder.activity.hideLoading();

        Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);
        // The SDK failure code is logged as a string under the "REGISTER" tag.
        Logger.log("REGISTER", "" + code);
    }

    @Override
    public void onException(Throwable exception) {
        // The exception path shows the same toast as onFailed but hides loading last.
        exception.printStackTrace();

        Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);

        holder.activity.hideLoading();
    }

}
