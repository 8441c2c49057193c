package com.dratalio.lockuchat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * An invitation to a call: 1 voice, any other value video. A host's video call brings her video and
 * its length in seconds.
 */
public class StrategyAVMsgAttachment implements MsgAttachment {

    /**
     * Only 1 means voice; 0 or any other value is video.
     */
    public int callType;
    public String videoUrl;
    public int duration;

    public int getCallType() {
        return callType;
    }
}
