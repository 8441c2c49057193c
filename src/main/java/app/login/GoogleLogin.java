/*
 * Runs Google sign-in in two steps. `startSignIn` launches the client's sign-in intent with a
 * request code. `handleSignInResult` receives the returned data, reads the signed-in account and
 * passes its ID token to a `GoogleLoginCallback`. The singleton is created lazily with
 * double-checked locking on a `volatile` field.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import app.util.Logger;

/**
 * <p>
 * Google 登录工具类
 */
public class GoogleLogin {


    public volatile static GoogleLogin instance;

    public static GoogleLogin getInstance() {
        if (instance == null) {
            synchronized (GoogleLogin.class) {
                if (instance == null) {
                    instance = new GoogleLogin();
                }
            }
        }
        return instance;
    }


/**
 *
 * @param activity
 * @param mGoogleSignInClient
 * @param code Activity.startActivityForResult(Intent intent, int requestCode)的 跳转标识码
 */
    public void startSignIn(Activity activity,GoogleSignInClient mGoogleSignInClient,int code) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, code);
    }

    public void handleSignInResult(int resultCode ,Intent data ,int code, GoogleLoginCallback googleLoginCallback) {
        // The result is processed only when the first argument equals `code`; otherwise neither
        // callback method is called.
        if (resultCode == code) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);


            try {
                // `getResult` throws `ApiException` when sign-in failed. Any exception here,
                // including a null account, goes to `onFailure`.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                String idToken = account.getIdToken();
                googleLoginCallback.onToken(idToken);
                Logger.log("LockUGoogleLoginUtils", "idToken received");

            } catch (Exception e) {
                googleLoginCallback.onFailure();
            }
        }
    }

}
