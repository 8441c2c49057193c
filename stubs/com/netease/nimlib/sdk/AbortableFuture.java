/*
 * Stand-in for the NetEase IM SDK (not served here): a pending call that could be aborted.
 */
package com.netease.nimlib.sdk;

/**
 * Lacks the SDK's abort(), so nothing can be aborted.
 */
public interface AbortableFuture<T> extends InvocationFuture<T> {
}
