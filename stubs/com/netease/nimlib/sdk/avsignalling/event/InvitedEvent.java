/*
 * Stand-in for the NetEase IM SDK (not served here): another account invites this one to a call.
 */
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class InvitedEvent extends ChannelCommonEvent {

    public final String fromAccountId;
    public final ChannelType channelType;

    public InvitedEvent(String channelName, String fromAccountId, ChannelType channelType) {
        super(channelName);
        this.fromAccountId = fromAccountId;
        this.channelType = channelType;
    }
}
