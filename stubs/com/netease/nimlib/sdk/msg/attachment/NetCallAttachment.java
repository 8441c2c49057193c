/*
 * Stand-in for the NetEase IM SDK (not served here): the record of an audio or video call.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class NetCallAttachment implements MsgAttachment {

    public final int type;

    public NetCallAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
