/*
 * Stand-in for the NERTC engine (an RTC engine, not to be had here): a channel is joined with its
 * token, and the far side is in it once she accepted the call over the IM signalling stand-in
 * (server.ImServer). No media flows.
 */
package com.netease.lava.nertc.sdk;

import android.content.Context;

import server.ImServer;

public class NERtc {

    public static final NERtc instance = new NERtc();

    public NERtcCallback callback;

    public static NERtc getInstance() {
        return instance;
    }

    /**
     * The app key and options are ignored, unlike the real engine.
     */
    public void init(Context context, String appKey, NERtcCallback callback, Object options) {
        this.callback = callback;
    }

    public int joinChannel(String token, String channelName, long uid) {
        if (token == null || token.isEmpty()) {
            return -1;
        }
        NERtcCallback listener = callback;
        ImServer.main(() -> {
            ImServer.Call call = ImServer.calls.get(channelName);
            if (call != null && call.answered > 0) {
                listener.onUserJoined(call.caller.hashCode() ^ call.callee.hashCode());
            }
        });
        return 0;
    }

    public int leaveChannel() {
        return 0;
    }
}
