package com.dratalio.lockuchat.attach;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * An invitation to a call: 1 voice, any other value video.
 */
public class StrategyAVMsgAttachment implements MsgAttachment {

    public int callType;

    public int getCallType() {
        return callType;
    }
}
