/*
 * Stand-in for the NetEase IM SDK (not served here): the other side closed the call's channel.
 */
package com.netease.nimlib.sdk.avsignalling.event;

public class ChannelCloseEvent extends ChannelCommonEvent {

    public ChannelCloseEvent(String channelName) {
        super(channelName);
    }
}
