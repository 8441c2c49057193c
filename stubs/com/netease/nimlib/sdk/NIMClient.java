/*
 * Stand-in for the NetEase IM SDK (not served here): hands out the services the app calls, run
 * in memory against server.ImServer.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import server.ImServer;

public class NIMClient {

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        if (service == AuthService.class) {
            return (T) ImServer.authService;
        }
        if (service == AuthServiceObserver.class) {
            return (T) ImServer.authServiceObserver;
        }
        if (service == MsgService.class) {
            return (T) ImServer.msgService;
        }
        if (service == MsgServiceObserve.class) {
            return (T) ImServer.msgServiceObserve;
        }
        if (service == SignallingService.class) {
            return (T) ImServer.signallingService;
        }
        if (service == SignallingServiceObserver.class) {
            return (T) ImServer.signallingServiceObserver;
        }
        // Only these six services are served; asking for any other service of the IM SDK throws
        // here.
        throw new IllegalArgumentException("no stand-in for " + service.getName());
    }
}
