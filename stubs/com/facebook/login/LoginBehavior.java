/*
 * Stand-in for the Facebook SDK (sign-in is not to be had here): how the sign-in is shown.
 */
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
