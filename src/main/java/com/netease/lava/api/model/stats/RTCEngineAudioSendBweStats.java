/*
 * Pooled holder for one user's audio send bitrate figures, filled field by field through setters
 * that native code calls. obtain hands out a zeroed instance, reusing one from a small static pool
 * of soft references when one is still alive, and recycle hands it back; both lock the shared
 * mPoolSync, so pool access from different threads is serialized.
 */
package com.netease.lava.api.model.stats;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;

@Keep
public class RTCEngineAudioSendBweStats {

    /**
     * Pool cap: with two entries already queued, a third recycle call leaves that instance out of
     * the pool.
     */
    public final static int MAX_CACHE_SIZE = 2;
    public long userID;
    public int transmitBitrate;
    public int retransmitBitrate;

    public int redBitrate;

    /**
     * Soft references let the garbage collector reclaim idle pooled instances under memory
     * pressure, after which obtain simply allocates a new one.
     */
    public static Queue<SoftReference<RTCEngineAudioSendBweStats>> mPool = new ArrayDeque<>(MAX_CACHE_SIZE);
    public static final Object mPoolSync = new Object();

    @Keep
    @CalledByNative
    public static RTCEngineAudioSendBweStats obtain() {
        synchronized (mPoolSync) {
            RTCEngineAudioSendBweStats stats = null;
            if (mPool.size() > 0) {
                // poll removes the entry even when its referent was collected; get then yields
                // null and the branch below allocates instead.
                stats = mPool.poll().get();
            }
            if (stats == null) {
                stats = new RTCEngineAudioSendBweStats();
            }
            // Zeroing on every hand-out means a reused instance never carries values from its
            // previous use.
            stats.reset();
            return stats;
        }
    }

    private void reset() {
        userID = 0;
        transmitBitrate = 0;
        retransmitBitrate = 0;
        redBitrate = 0;
    }

    public int getRedBitrate() {
        return redBitrate;
    }

    public int getRetransmitBitrate() {
        return retransmitBitrate;
    }

    public int getTransmitBitrate() {
        return transmitBitrate;
    }

    public long getUserID() {
        return userID;
    }

    @Keep
    @CalledByNative
    public void recycle() {
        synchronized (mPoolSync) {
            if (mPool.size() < MAX_CACHE_SIZE) {
                mPool.add(new SoftReference<>(this));
            }
        }
    }

    @Keep
    @CalledByNative
    public void setRedBitrate(int redBitrate) {
        this.redBitrate = redBitrate;
    }

    @Keep
    @CalledByNative
    public void setRetransmitBitrate(int retransmitBitrate) {
        this.retransmitBitrate = retransmitBitrate;
    }

    @Keep
    @CalledByNative
    public void setTransmitBitrate(int transmitBitrate) {
        this.transmitBitrate = transmitBitrate;
    }

    @Keep
    @CalledByNative
    public void setUserID(long userID) {
        this.userID = userID;
    }

    @Override
    public String toString() {
        return String.format(Locale.CHINA, "transmitBitrate: %d\n" +
                        "retransmitBitrate: %d",
                transmitBitrate,
                retransmitBitrate);
    }
}
