/*
 * Completion listener for a Google sign-out task. It only logs a message, and it does so whether
 * the task succeeded or failed.
 */
package app.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util.Logger;

public class GoogleLogoutListener implements OnCompleteListener<Void> {

    public GoogleLogoutListener(GoogleLogin googleLogin) {
    }

    @Override
    public void onComplete(Task<Void> task) {
        Logger.log("LockUGoogleLoginUtils", "loginOutSuccess");
    }

}
