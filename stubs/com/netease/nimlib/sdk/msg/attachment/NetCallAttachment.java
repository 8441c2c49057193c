/*
 * Stand-in for the NetEase IM SDK (not served here): the record of an audio or video call, how it
 * ended (1 talked, 2 cancelled, 3 rejected, 4 unanswered, 5 busy) and how long each side talked.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.util.List;

public class NetCallAttachment implements MsgAttachment {

    public final int type;
    public int status;
    public List<Duration> durations;

    public NetCallAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public List<Duration> getDurations() {
        return durations;
    }

    /** One side's talk, in seconds. */
    public static class Duration {
        public String accid;
        public int duration;

        public String getAccid() {
            return accid;
        }

        public int getDuration() {
            return duration;
        }
    }
}
