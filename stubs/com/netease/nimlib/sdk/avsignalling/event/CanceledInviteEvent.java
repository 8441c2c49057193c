/*
 * Stand-in for the NetEase IM SDK (not served here): the caller cancelled her invitation.
 */
package com.netease.nimlib.sdk.avsignalling.event;

public class CanceledInviteEvent extends ChannelCommonEvent {

    public CanceledInviteEvent(String channelName) {
        super(channelName);
    }
}
