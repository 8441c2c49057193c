/*
 * Stand-in for the NetEase IM SDK (not served here): a listener for one kind of event.
 */
package com.netease.nimlib.sdk;

public interface Observer<T> {

    void onEvent(T event);
}
