/*
 * Stand-in for Google sign-in's account (a sign-in service, not to be had here).
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    public final String idToken;

    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
