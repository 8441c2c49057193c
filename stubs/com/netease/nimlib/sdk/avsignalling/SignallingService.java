/*
 * Stand-in for the NetEase IM SDK's signalling service (not served here): invites an account to a
 * call channel, accepts or rejects an invitation, cancels one and closes the channel, run in memory against
 * server.ImServer. The far side's answer, cancel or close comes to SignallingServiceObserver's observers.
 */
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public interface SignallingService {

    InvocationFuture<Void> call(String channelName, String accountId, ChannelType type);

    InvocationFuture<Void> accept(String channelName);

    InvocationFuture<Void> reject(String channelName);

    InvocationFuture<Void> cancel(String channelName);

    InvocationFuture<Void> close(String channelName);
}
