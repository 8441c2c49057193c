/*
 * Stand-in for the NetEase IM SDK (not served here): the invited side accepted or rejected.
 */
package com.netease.nimlib.sdk.avsignalling.event;

public class InviteAckEvent extends ChannelCommonEvent {

    public final boolean accepted;

    public InviteAckEvent(String channelName, boolean accepted) {
        super(channelName);
        this.accepted = accepted;
    }
}
