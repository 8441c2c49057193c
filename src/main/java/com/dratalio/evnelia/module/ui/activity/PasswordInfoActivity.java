/*
 * Shows the account's password status and lets the user bind or unbind Facebook and Google
 * sign-in. onCreate fills the nickname and password row, registers a FacebookCallback and wires
 * three row click handlers. It then posts a request whose PasswordInfoListCallback reports
 * provider state, which updateProviderViews turns into labels on priceText (Facebook) and
 * detailText (Google). The label text is the state: each click handler compares it with the bind
 * and unbind strings to choose between starting a provider sign-in and calling unbindFacebook or
 * unbindGoogle. Google results arrive through onActivityResult and Facebook results through
 * FacebookCallback, and each posts the provider token to the server.
 */
package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.helper.Helpers;

import app.base.BaseActivity;
import app.login.FacebookLogin;
import app.login.FacebookLoginCallback;
import app.login.GoogleLogin;
import app.login.GoogleLoginCallback;
import app.login.GoogleLogoutListener;
import app.evnelia.ui.listener.PasswordInfoDeleteCallback;
import app.evnelia.ui.listener.PasswordInfoListCallback;
import app.evnelia.ui.listener.PasswordInfoRemoveCallback;
import app.helper.AppHelper;
import app.model.AppConfig;
import app.model.request.FacebookTokenRequest;
import app.model.request.GoogleTokenRequest;
import app.model.request.ThirdPartyUnbindRequest;
import app.model.rank.SwitchConfig;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.SpUtil;
import app.net.service.UserSession;
import app.ui.binding.MenuItemBinding;

import com.facebook.AccessToken;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.dratalio.evnelia.R;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.lang.ref.WeakReference;
import java.util.List;

public class PasswordInfoActivity extends BaseActivity<MenuItemBinding> {

    /**
     * Created only when the Google row is tapped in bind state, so it stays null if no Google
     * sign-in was started from this instance; onActivityResult uses it to sign out.
     */
    public GoogleSignInClient googleSignInClient;
    /**
     * Kept as a field so onDestroy can clear its weak reference.
     */
    public FacebookCallback facebookCallback;

    public static void start(Context context) {
        AppHelper.startActivityOf(context, PasswordInfoActivity.class);
    }

    public void back(View view) {
        finish();
    }

    /**
     * The click handlers compare the row text with this exact string, so the text written here is
     * what later selects the bind action.
     */
    public final void setBindStyle(TextView textView) {
        textView.setText(getResources().getString(R.string.common_bind));
        textView.setTextColor(getResources().getColor(R.color.color_b95fd1));
    }

    public final void setUnbindStyle(TextView textView) {
        textView.setText(getResources().getString(R.string.setting_password_info_unbind));
        textView.setTextColor(getResources().getColor(R.color.color_999999));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook SDK results reach FacebookCallback only when forwarded to the CallbackManager.
        // This is skipped when FacebookLogin holds none.
        CallbackManager callbackManager = FacebookLogin.getInstance().callbackManager;
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the same value passed to startSignIn in the footer click handler.
        GoogleLogin.getInstance().handleSignInResult(requestCode, data, 100, new GoogleLoginCallback() {
            @Override
            public void onToken(String token) {
                // A null token is reported as no auth. An empty token passes this check but fails
                // the next, so it is neither reported nor sent.
                if (token == null) {
                    Helpers.toast(getString(R.string.error_no_auth), Toast.LENGTH_SHORT);
                    return;
                }
                if (!TextUtils.isEmpty(token)) {
                    if (googleSignInClient != null) {
                        GoogleLogin googleLogin = GoogleLogin.getInstance();
                        // Signs the Google client out as soon as a token is in hand; the token
                        // itself is still posted below.
                        googleSignInClient.signOut().addOnCompleteListener(PasswordInfoActivity.this, new GoogleLogoutListener(googleLogin));
                    }
                    showLoading();
                    GoogleTokenRequest request = new GoogleTokenRequest();
                    request.accountToken = token;
                    HttpClient.getInstance().postJson("/kt4SPyBguuMkC8Gqf9Y8NU==/QSH4jIbNTFhrvbQU-YO0uCZmBUAcFsR1TNUOkdTz2PD=", PasswordInfoActivity.this, request, new PasswordInfoRemoveCallback(PasswordInfoActivity.this));
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
                Helpers.toast(getString(R.string.error_no_auth), Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MenuItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Reads the stored user's fields directly, so a stored user must exist before this screen
        // opens.
        AppConfig user = SpUtil.getUser();
        binding.subtitleText.setText(user.nickname);

        facebookCallback = new FacebookCallback(this);
        // Registers the callback before any tap can reach loginWithReadPermissions.
        FacebookLogin.getInstance().login(facebookCallback);

        // The label comes from the stored "Has_PWB" flag, but the click below asks UserSession.
        // Both must agree for the label to match the screen that opens.
        if (SpUtil.getBoolean2(this, "Has_PWB")) {
            binding.titleText.setText(getResources().getString(R.string.common_change_password));
            binding.countText.setText("******");
        } else {
            binding.titleText.setText(getResources().getString(R.string.no_password));
            binding.countText.setText(R.string.common_setting);
        }

        binding.bodyLayout.setOnClickListener((View v) -> {
            if (UserSession.getInstance().hasPassword()) {
                ChangePasswordActivity.start(this);
            } else {
                SetPasswordActivity.start(this);
            }
        });

        binding.headerLayout.setOnClickListener((View v) -> {
            // Empty text means no provider state has been applied yet, so the tap is refused with
            // a toast.
            String tag = binding.priceText.getText().toString();
            if (TextUtils.isEmpty(tag)) {
                Helpers.toast(R.string.error_interior);
                return;
            }
            if (tag.equals(getResources().getString(R.string.common_bind))) {
                // Blocks repeat taps while the Facebook login runs. Each FacebookCallback outcome
                // (onSuccess, onCancel, onError) re-enables it.
                binding.headerLayout.setEnabled(false);
                FacebookLogin.getInstance().loginWithReadPermissions(this);
            } else if (tag.equals(getResources().getString(R.string.setting_password_info_unbind))) {
                unbindFacebook("facebook");
            }
        });

        binding.footerLayout.setOnClickListener((View v) -> {
            String tag = binding.detailText.getText().toString();
            if (TextUtils.isEmpty(tag)) {
                Helpers.toast(R.string.error_interior);
                return;
            }
            if (getResources().getString(R.string.common_bind).equals(tag)) {
                // Re-enabled by onPause when the sign-in screen covers this activity, and by the
                // unbindGoogle callbacks.
                binding.footerLayout.setEnabled(false);
                // Asks Google for an ID token and the email with the default sign-in scopes; the
                // ID token is what onActivityResult forwards to the server.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID").requestEmail().build();
                googleSignInClient = GoogleSignIn.getClient(this, gso);
                GoogleLogin.getInstance().startSignIn(this, googleSignInClient, 100);
            } else if (getResources().getString(R.string.setting_password_info_unbind).equals(tag)) {
                unbindGoogle("google");
            }
        });
        showLoading();
        // Sends an empty object as the body; PasswordInfoListCallback gets the response with this
        // activity.
        HttpClient.getInstance().postJson("/kt7HCcIdljNuV8Ofp5B9KH==/l41NFMeTtqbrQjSBdnOk-T7BP0SLd6UBrSioDGTYTtB=", this, new Object(), new PasswordInfoListCallback(this));
    }

    /**
     * Walks every entry and restyles only on the labels "facebook" and "google", ignoring others.
     * A later entry with the same label overrides an earlier one, and a null label throws.
     * Example: [facebook enabled, google disabled] gives priceText the grey unbind label and
     * detailText the purple bind label.
     */
    public static void updateProviderViews(PasswordInfoActivity activity, List<SwitchConfig> providers) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).label.equals("facebook")) {
                if (providers.get(i).enabled) {
                    activity.setUnbindStyle(activity.binding.priceText);
                } else {
                    activity.setBindStyle(activity.binding.priceText);
                }
            }
            if (providers.get(i).label.equals("google")) {
                if (providers.get(i).enabled) {
                    activity.setUnbindStyle(activity.binding.detailText);
                } else {
                    activity.setBindStyle(activity.binding.detailText);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-enables the Google row whenever the activity is paused, including when the sign-in
        // screen comes up.
        binding.footerLayout.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        // Clearing the reference makes the activityRef check in onSuccess fail, so a late Facebook
        // result posts nothing to the server.
        facebookCallback.activityRef.clear();
        facebookCallback.activityRef = null;
        FacebookLogin facebookLogin = FacebookLogin.getInstance();
        if (facebookLogin.callbackManager != null) {
            // Unregisters the shared CallbackManager so the singleton stops delivering login
            // results for this screen.
            LoginManager.getInstance().unregisterCallback(facebookLogin.callbackManager);
        }
        super.onDestroy();
    }

    /**
     * Disables the Facebook row and posts the provider id. Success flips priceText back to the
     * bind label; an error keeps the unbind label so the user can retry. Both paths re-enable the
     * row and hide loading.
     */
    public final void unbindFacebook(String code) {
        binding.headerLayout.setEnabled(false);
        showLoading();
        ThirdPartyUnbindRequest request = new ThirdPartyUnbindRequest();
        request.providerId = code;
        HttpClient.getInstance().postJson("/kt3FUiWxmnQyG4Mwu1U3SA==/CZ66cKyqAcTOfBH4t1hWroufQ1sRNyCv3j__VYRnAs4=", this, request, new ApiCallback<Void>() {
            @Override
            public void onBizSuccess(Void data, String message) {
                binding.headerLayout.setEnabled(true);
                hideLoading();
                Helpers.toast(R.string.setting_password_info_unbind_success, Toast.LENGTH_SHORT);
                setBindStyle(binding.priceText);
            }

            @Override
            public void onBizError(int reqid, int code, String message, Void data) {
                binding.headerLayout.setEnabled(true);
                hideLoading();
                Helpers.toast(R.string.setting_password_info_unbind_failed, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Mirrors unbindFacebook for the footer row and detailText. It posts to the same path, so the
     * provider is told apart only by providerId.
     */
    public final void unbindGoogle(String code) {
        binding.footerLayout.setEnabled(false);
        showLoading();
        ThirdPartyUnbindRequest request = new ThirdPartyUnbindRequest();
        request.providerId = code;
        HttpClient.getInstance().postJson("/kt3FUiWxmnQyG4Mwu1U3SA==/CZ66cKyqAcTOfBH4t1hWroufQ1sRNyCv3j__VYRnAs4=", this, request, new ApiCallback<Void>() {
            @Override
            public void onBizSuccess(Void data, String message) {
                binding.footerLayout.setEnabled(true);
                hideLoading();
                Helpers.toast(R.string.setting_password_info_unbind_success, Toast.LENGTH_SHORT);
                setBindStyle(binding.detailText);
            }

            @Override
            public void onBizError(int reqid, int code, String message, Void data) {
                binding.footerLayout.setEnabled(true);
                hideLoading();
                Helpers.toast(R.string.setting_password_info_unbind_failed, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Inner, non-static class, so besides the weak reference it can reach the activity's binding
     * directly.
     */
    public class FacebookCallback implements FacebookLoginCallback {

        public WeakReference<PasswordInfoActivity> activityRef;

        public FacebookCallback(PasswordInfoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LoginResult loginResult) {

            // Re-enables the row first so the user can tap again whatever the token turns out to
            // be.
            binding.headerLayout.setEnabled(true);
            AccessToken token = loginResult.getAccessToken();
            if (token != null) {
                String accessToken = token.getToken();
                if (!TextUtils.isEmpty(accessToken)) {
                    // Logs out of the Facebook SDK once the token string is read; the string is
                    // still sent below.
                    FacebookLogin.getInstance().logOut();
                }
                // Posts only while the weak reference is set and its activity still exists; after
                // onDestroy this is false.
                if (activityRef != null && activityRef.get() != null) {
                    PasswordInfoActivity activity = PasswordInfoActivity.this;
                    activity.showLoading();
                    FacebookTokenRequest request = new FacebookTokenRequest(accessToken, token.getUserId());
                    HttpClient.getInstance().postJson("/kt9CYgKvdsVlW1Dwx5R7CX==/ZFI5bClKXFfjquVN-NH5azIK2IlZyq3RyuwZkc46PT6=", activity, request, new PasswordInfoDeleteCallback(activity));
                }
            } else {
                Helpers.toast(R.string.error_no_auth, Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onCancel() {
            binding.headerLayout.setEnabled(true);
            Helpers.toast(R.string.error_no_auth, Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(FacebookException error) {
            binding.headerLayout.setEnabled(true);
            Helpers.toast(R.string.error_no_auth, Toast.LENGTH_SHORT);
            // On an authorization error, any current Facebook session is also logged out.
            if (error instanceof FacebookAuthorizationException) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (accessToken != null) {
                    FacebookLogin.getInstance().logOut();
                }
            }
        }
    }
}
