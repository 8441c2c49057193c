/*
 * Stand-in for the Facebook SDK (sign-in is not to be had here): a sign-in error.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
