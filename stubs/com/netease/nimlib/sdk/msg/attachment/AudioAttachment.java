/*
 * Stand-in for the NetEase IM SDK (not served here): a voice recording and its length in ms.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class AudioAttachment extends FileAttachment {
    public long duration;

    public long getDuration() {
        return duration;
    }
}
