package com.dratalio.lockuchat.aavg2.ui.ui;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * The outgoing voice call, the video call's screen on an audio channel.
 */
public class NERTCAudioCallActivity extends NERTCVideoCallActivity {

    /**
     * Sets both the call type and the incoming status text for this screen.
     */
    @Override
    public ChannelType channelType() {
        return ChannelType.AUDIO;
    }
}
