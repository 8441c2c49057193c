/*
 * Stand-in for the Facebook SDK's LoginManager. Sign-in is not to be had
 * here: a sign-in answers as cancelled by the user, unless a test's own call to
 * grantNextLogin gave it a token for the next one. The answer comes on the main thread.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;


public class LoginManager {

    public static final LoginManager instance = new LoginManager();

    public LoginBehavior loginBehavior;
    public FacebookCallback<LoginResult> callback;
    public AccessToken granted;

    public static LoginManager getInstance() {
        return instance;
    }

    public void setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
    }

    /**
     * The callback is kept here and the manager ignored; the SDK delivers results through the
     * manager's onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = granted;
        granted = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (token == null) {
                callback.onCancel();
            } else {
                AccessToken.current = token;
                callback.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        AccessToken.current = null;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callback = null;
    }

    /** For tests only: the next sign-in is granted with this token. */
    public void grantNextLogin(String token, String userId) {
        granted = new AccessToken(token, userId);
    }
}
