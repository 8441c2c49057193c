/*
 * Stand-in for the Facebook SDK (sign-in is not to be had here): an authorization failure.
 */
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
