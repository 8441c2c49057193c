/*
 * Entry screen that wires five clickable views to their listeners and registers a Facebook login
 * callback. A Facebook result reaches that callback through onActivityResult, which forwards it to
 * the SDK's callback manager. Success sends the access token and user id to the login endpoint.
 * onLoginSuccess then signs in to the IM with the returned account and token, saves the session
 * and chooses the next screen. Cancel and failure paths re-enable the Facebook button so another
 * attempt can be made.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.utils.im.IMLoginHelper;
import com.facebook.FacebookException;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.base.BaseActivity;
import app.common.ApiConfig;
import app.evnelia.ui.listener.LoginButtonClickListener;
import app.evnelia.ui.listener.LoginClickListener;
import app.evnelia.ui.listener.LoginInfoCallback;
import app.evnelia.ui.listener.PrivacyPolicyClickListener;
import app.evnelia.ui.listener.RegisterClickListener;
import app.evnelia.ui.listener.UserAgreementClickListener;
import app.lifecycle.ActivityStack;
import app.login.FacebookLogin;
import app.login.FacebookLoginCallback;
import app.model.rank.LoginResponse;
import app.model.request.FacebookTokenRequest;
import app.net.service.HttpClient;
import app.net.service.UserSession;
import app.ui.binding.ItemHeaderBinding;
import com.facebook.CallbackManager;
import com.facebook.login.LoginResult;

/**
 * The launcher: Facebook, register and password login entries, and the two policy links.
 */
public class LoginIndexActivity extends BaseActivity<ItemHeaderBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.icon.setOnClickListener(new LoginButtonClickListener(this));
        binding.label.setOnClickListener(new RegisterClickListener(this));
        binding.detail.setOnClickListener(new LoginClickListener(this));
        binding.note.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.hint.setOnClickListener(new UserAgreementClickListener(this));
        // Registered once per screen creation; results reach it through the callback manager fed
        // in onActivityResult.
        FacebookLogin.getInstance().login(new FacebookLoginCallback() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Loading is hidden again in both IM login outcomes of onLoginSuccess.
                showLoading();
                FacebookTokenRequest request = new FacebookTokenRequest(loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId());
                HttpClient.getInstance().postJson(ApiConfig.FACEBOOK_LOGIN, LoginIndexActivity.this, request, new LoginInfoCallback(LoginIndexActivity.this));
            }

            @Override
            public void onCancel() {
                // Cancelling only re-enables the button; no loading was shown and no message is
                // given.
                binding.icon.setEnabled(true);
            }

            @Override
            public void onError(FacebookException error) {
                binding.icon.setEnabled(true);
                Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackManager callbackManager = FacebookLogin.getInstance().callbackManager;
        // With no manager set up, the result goes only to the superclass.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * After a Facebook sign-in: logs in to the IM, saves the session and opens the main screen, or
     * first the information a new user still has to give.
     */
    public static void onLoginSuccess(LoginIndexActivity activity, LoginResponse data) {
        IMLoginHelper.getInstance().login(data.user.accountId, data.userNimAccessToken, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                activity.hideLoading();
                UserSession.getInstance().saveUser(data);
                // A new user is sent to give gender and age first; this screen is not closed, so
                // leaving that form returns here.
                if (data.newUser) {
                    CompleteInformationActivity.start(activity);
                    return;
                }
                // Returning users get a fresh stack with MainActivity as its only screen.
                ActivityStack.getInstance().finishAll();
                MainActivity.start(activity);
            }

            @Override
            public void onFailed(int code) {
                // Passes null so a failure code and an exception share one error path.
                onException(null);
            }

            @Override
            public void onException(Throwable exception) {
                activity.hideLoading();
                activity.binding.icon.setEnabled(true);
                Helpers.toast(R.string.login_fail, Toast.LENGTH_SHORT);
            }
        });
    }
}
