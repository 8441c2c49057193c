/*
 * Handles the login-info reply for LoginIndexActivity. Non-null data is passed to onLoginSuccess.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;

import app.model.rank.LoginResponse;
import app.net.callback.ApiCallback;

public class LoginInfoCallback extends ApiCallback<LoginResponse> {

    public final LoginIndexActivity activity;

    public LoginInfoCallback(LoginIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResponse data, String responseBody) {
        // A null body counts as a failed login, but unlike onFailure this path does not hide the
        // loading indicator.
        if (data == null) {
            Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);
        } else {
            LoginIndexActivity.onLoginSuccess(activity, data);
        }
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String responseString, LoginResponse errData) {
        // The network failure path hides loading before the toast, so the screen does not stay
        // blocked.
        activity.hideLoading();
        Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);
    }

}
