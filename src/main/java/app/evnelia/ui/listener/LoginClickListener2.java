/*
 * Starts a two-step login when the button is clicked. The two text inputs become a LoginRequest
 * posted as JSON, and on a business success the nested callback passes the returned account id and
 * token to the IM login helper, whose result is handled by LoginImCallback. The loading indicator
 * shown on click stays up through both steps and is hidden by whichever step ends the flow.
 */
package app.evnelia.ui.listener;

import android.view.View;
import android.widget.Toast;

import app.helper.Helpers;

import app.model.rank.LoginResponse;
import app.model.request.LoginRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.dratalio.evnelia.module.ui.activity.LoginActivity;

public class LoginClickListener2 implements View.OnClickListener {
    public LoginClickListener2(LoginActivity activity) {
        this.activity = activity;
    }

    public final LoginActivity activity;

    @Override
    public void onClick(View view) {
        activity.showLoading();
        LoginRequest request = new LoginRequest(LoginActivity.getSearchBarBinding(activity).searchInput.getText().toString(), activity.binding.secondaryInput.getText().toString());
        // The request object goes into the callback so the later IM step can read it back.
        HttpClient.getInstance().postJson("/kt3FUiWxmnQyG4Mwu1U3SA==/5RuFxbUDQUSPd1PUX6psCg==", activity, request, new LoginApiCallback(this, request));
    }

    public static class LoginApiCallback extends ApiCallback<LoginResponse> {
        public LoginApiCallback(LoginClickListener2 owner, LoginRequest request) {
            this.owner = owner;
            this.request = request;
        }

        public final LoginClickListener2 owner;
        public final LoginRequest request;

        @Override
        public void onBizSuccess(LoginResponse data, String msg) {
            // The IM login result goes to LoginImCallback, which keeps this callback and the
            // response so it can reach the activity and the user data.
            IMLoginHelper.getInstance().login(data.user.accountId, data.userNimAccessToken, new LoginImCallback(this, data));
        }

        @Override
        public void onBizError(int code, int subCode, String msg, LoginResponse data) {
            // A failure in the HTTP step ends the flow here, so the IM step never starts.
            owner.activity.hideLoading();
            Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);
        }
    }
}
