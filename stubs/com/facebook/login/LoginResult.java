/*
 * Stand-in for the Facebook SDK's LoginResult.
 */
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    public final AccessToken accessToken;

    /**
     * Holds only the token; the SDK's result also carries the granted and denied permissions.
     */
    public LoginResult(AccessToken token) {
        accessToken = token;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
