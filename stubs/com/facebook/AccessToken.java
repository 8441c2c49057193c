/*
 * Stand-in for the Facebook SDK (sign-in is not to be had here): the token of a granted sign-in.
 */
package com.facebook;

public class AccessToken {

    /** The token of the sign-in not yet logged out. */
    public static AccessToken current;

    public final String token;
    public final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }
}
