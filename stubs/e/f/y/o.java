/*
 * Stand-in for the Facebook SDK's LoginManager, under the obfuscated names the app calls. Sign-in
 * is not to be had here: a sign-in answers as cancelled by the user, unless a test's own call to
 * grantNextLogin gave it a token for the next one. The answer comes on the main thread.
 */
package e.f.y;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.login.LoginBehavior;

import java.util.Collection;

import e.f.e_2;
import e.f.f_2;

public class o {

    public static final o instance = new o();

    /** The login behavior. */
    public LoginBehavior a;
    public f_2<r> callback;
    public AccessToken granted;

    /** getInstance */
    public static o a() {
        return instance;
    }

    /** registerCallback */
    public void g(e_2 callbackManager, f_2<r> callback) {
        this.callback = callback;
    }

    /** logInWithReadPermissions */
    public void d(Activity activity, Collection<String> permissions) {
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
                callback.onSuccess(new r(token));
            }
        });
    }

    /** logOut */
    public void e() {
        AccessToken.current = null;
    }

    public void unregisterCallback(e_2 callbackManager) {
        callback = null;
    }

    /** For tests only: the next sign-in is granted with this token. */
    public void grantNextLogin(String token, String userId) {
        granted = new AccessToken(token, userId);
    }
}
