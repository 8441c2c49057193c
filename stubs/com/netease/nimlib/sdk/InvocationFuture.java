/*
 * Stand-in for the NetEase IM SDK (not served here): a pending call whose result goes to one
 * callback.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
