package app.login;

import android.app.Activity;
import android.content.Context;

import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginBehavior;

import e.f.e_2;
import e.f.f_2;
import e.f.y.o;
import e.f.y.r;

import java.util.Arrays;

/**
 * <p>
 * Facebook 登录工具类
 */
public class FacebookLogin {

    public static FacebookLogin instance = new FacebookLogin();


    public static synchronized FacebookLogin getInstance() {
        return instance;
    }


    /**
     * 退出登录
     */
    public void logOut() {
        o.a().e();
    }

    public e_2 callbackManager;

    /**
     * facebook 授权登录，注册登录结果回调
     */
    public void login(FacebookLoginCallback callback) {

        // Each call replaces the previous callback manager, so only the most recent login call's
        // callback receives results.
        callbackManager = new CallbackManagerImpl();
        if (callbackManager != null) {
            o.a().g(callbackManager, new FacebookLoginListener(callback));
        }
    }

    /**
     * 以读取权限（public_profile、user_gender）发起登录
     */
    public void loginWithReadPermissions(Context activity) {
        // The login behavior is set on the shared manager before d() starts the login, so that
        // this login uses it.
        o.a().a = LoginBehavior.NATIVE_WITH_FALLBACK;
        o.a().d((Activity) activity, Arrays.asList("public_profile", "user_gender"));
    }

    public static class FacebookLoginListener implements f_2<r> {

        public FacebookLoginCallback callback;

        public FacebookLoginListener(FacebookLoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(r loginResult) {
            // A null result or a missing callback drops the success without notice.
            if (loginResult != null && callback != null) {
                callback.onSuccess(loginResult);
            }
        }

        @Override
        public void onCancel() {
            if (callback != null) {
                callback.onCancel();
                // A cancelled login also logs out, but only when a callback is set.
                o.a().e();
            }
        }

        @Override
        public void a(FacebookException error) {
            // fillInStackTrace() resets the error's stack trace to this point before it is handed
            // on.
            error.fillInStackTrace();
            if (callback != null) {
                callback.onError(error);
            }
        }

    }

}
