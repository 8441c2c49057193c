/*
 * Stand-in for the NetEase IM SDK (not served here): the online status of the IM session.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, NET_BROKEN, LOGINING, LOGINED
}
