/*
 * Wraps the Facebook SDK login flow. `login` creates a new callback manager and registers a
 * `FacebookLoginListener` for the caller's `FacebookLoginCallback` on the shared `LoginManager`.
 * `loginWithReadPermissions` then starts the SDK login from an activity. `login` must run first so
 * that results reach a listener. The listener passes success, cancel and error to the callback.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginBehavior;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

/**
 * <p>
 * Facebook 登录工具类
 */
public class FacebookLogin {

    /**
     * Created eagerly when the class loads; `getInstance` only returns it.
     */
    public static FacebookLogin instance = new FacebookLogin();


    public static synchronized FacebookLogin getInstance() {
        return instance;
    }


    /**
     * 退出登录
     */
    public void logOut() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Replaced on every `login` call and kept in a public field; its only holder is this instance.
     */
    public CallbackManager callbackManager;

    /**
     * facebook 授权登录，注册登录结果回调
     */
    public void login(FacebookLoginCallback callback) {

        // Each call creates a new manager and registers a new listener on the shared
        // `LoginManager`.
        callbackManager = new CallbackManagerImpl();
        if (callbackManager != null) {
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginListener(callback));
        }
    }

    /**
     * 以读取权限（public_profile、user_gender）发起登录
     */
    public void loginWithReadPermissions(Context activity) {
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        // The cast requires the `Context` to be an `Activity`; any other `Context` throws
        // `ClassCastException`.
        LoginManager.getInstance().logInWithReadPermissions((Activity) activity, Arrays.asList("public_profile", "user_gender"));
    }

    public static class FacebookLoginListener implements FacebookCallback<LoginResult> {

        public FacebookLoginCallback callback;

        public FacebookLoginListener(FacebookLoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            // A null result or a missing callback drops the success silently.
            if (loginResult != null && callback != null) {
                callback.onSuccess(loginResult);
            }
        }

        @Override
        public void onCancel() {
            if (callback != null) {
                callback.onCancel();
                // After the caller is told of the cancel, the SDK session is logged out, but only
                // when a callback is set.
                LoginManager.getInstance().logOut();
            }
        }

        @Override
        public void onError(FacebookException error) {
            error.fillInStackTrace();
            if (callback != null) {
                callback.onError(error);
            }
        }

    }

}
