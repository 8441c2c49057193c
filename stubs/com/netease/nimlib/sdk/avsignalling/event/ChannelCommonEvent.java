/*
 * Stand-in for the NetEase IM SDK (not served here): a signalling event on one call channel.
 */
package com.netease.nimlib.sdk.avsignalling.event;

public class ChannelCommonEvent {

    public final String channelName;

    public ChannelCommonEvent(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }
}
