/*
 * Stand-in for the NERTC engine (not to be had here): what the engine tells of a channel.
 */
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {

    void onUserJoined(long uid);
}
