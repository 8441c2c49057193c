/*
 * Stand-in for the NetEase IM SDK (not served here): tells of the signalling events of the calls.
 */
package com.netease.nimlib.sdk.avsignalling;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;

public interface SignallingServiceObserver {

    void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register);
}
