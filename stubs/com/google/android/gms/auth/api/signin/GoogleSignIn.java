/*
 * Stand-in for Google sign-in (a sign-in service, not to be had here): a sign-in answers as
 * cancelled, unless a test's own call to grantNextSignIn gave it an id token for the next one.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    public static String granted;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The account of the sign-in that just ended. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The intent is ignored here; the result depends only on grantNextSignIn, unlike the real
        // service, which reads it from the intent.
        String token = granted;
        granted = null;
        if (token == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(token));
    }

    /** For tests only: the next sign-in is granted with this id token. */
    public static void grantNextSignIn(String idToken) {
        granted = idToken;
    }
}
