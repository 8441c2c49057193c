/*
 * Pooled record of one user's video send bandwidth estimate, encoder bitrates and per-purpose
 * bitrates, written by native code through its setters and read back through getters or the public
 * fields. obtain returns a zeroed instance, preferring one still reachable through a static queue
 * of soft references over a new allocation, and recycle offers it back to that queue. Both pool
 * operations lock mPoolSync, so they can run on different threads; an instance handed back by
 * recycle is cleared only when obtain hands it out again.
 */
package com.netease.lava.api.model.stats;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;

@Keep
public class RTCEngineVideoSendBweStats {

    /**
     * At most two instances are pooled; recycling a third while two are queued drops it.
     */
    public final static int MAX_CACHE_SIZE = 2;
    public long userID;

    public int availableSendBandwidth;
    public int targetEncBitrate;
    public int actualEncBitrate;
    public int transmitBitrate;
    public int retransmitBitrate;
    public int fecBitrate;
    public long bucketDelay;

    public int gccDelayBaseBandwidth;
    public int gccLossBaseBandwidth;
    public int paddingBitrate;
    public int redBitrate;

    /**
     * Soft references keep pooled objects collectable, so the pool never pins memory the runtime
     * needs.
     */
    public static Queue<SoftReference<RTCEngineVideoSendBweStats>> mPool = new ArrayDeque<>(MAX_CACHE_SIZE);
    public static final Object mPoolSync = new Object();

    @Keep
    @CalledByNative
    public static RTCEngineVideoSendBweStats obtain() {
        synchronized (mPoolSync) {
            RTCEngineVideoSendBweStats stats = null;
            if (mPool.size() > 0) {
                // An entry whose object was already collected is removed by poll and yields null,
                // falling through to allocation below.
                stats = mPool.poll().get();
            }
            if (stats == null) {
                stats = new RTCEngineVideoSendBweStats();
            }
            // Reset runs on reused and new objects alike, so callers always start from all-zero
            // fields.
            stats.reset();
            return stats;
        }
    }

    /**
     * Clears each of the twelve fields; a field added to the class must also be cleared here, or a
     * pooled instance would carry its old value into the next report.
     */
    private void reset() {
        userID = 0;
        availableSendBandwidth = 0;
        targetEncBitrate = 0;
        actualEncBitrate = 0;
        transmitBitrate = 0;
        retransmitBitrate = 0;
        fecBitrate = 0;
        bucketDelay = 0;
        gccDelayBaseBandwidth = 0;
        gccLossBaseBandwidth = 0;
        paddingBitrate = 0;
        redBitrate = 0;
    }

    public int getActualEncBitrate() {
        return actualEncBitrate;
    }

    public int getAvailableSendBandwidth() {
        return availableSendBandwidth;
    }

    public long getBucketDelay() {
        return bucketDelay;
    }

    public int getFecBitrate() {
        return fecBitrate;
    }

    public int getGccDelayBaseBandwidth() {
        return gccDelayBaseBandwidth;
    }

    public int getGccLossBaseBandwidth() {
        return gccLossBaseBandwidth;
    }

    public int getPaddingBitrate() {
        return paddingBitrate;
    }

    public int getRedBitrate() {
        return redBitrate;
    }

    public int getRetransmitBitrate() {
        return retransmitBitrate;
    }

    public int getTargetEncBitrate() {
        return targetEncBitrate;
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
            // The size check keeps the queue at two entries; with two queued, this call does
            // nothing.
            if (mPool.size() < MAX_CACHE_SIZE) {
                mPool.add(new SoftReference<>(this));
            }
        }
    }

    @Keep
    @CalledByNative
    public void setActualEncBitrate(int actualEncBitrate) {
        this.actualEncBitrate = actualEncBitrate;
    }

    @Keep
    @CalledByNative
    public void setAvailableSendBandwidth(int availableSendBandwidth) {
        this.availableSendBandwidth = availableSendBandwidth;
    }

    @Keep
    @CalledByNative
    public void setBucketDelay(long bucketDelay) {
        this.bucketDelay = bucketDelay;
    }

    @Keep
    @CalledByNative
    public void setFecBitrate(int fecBitrate) {
        this.fecBitrate = fecBitrate;
    }

    @Keep
    @CalledByNative
    public void setGccDelayBaseBandwidth(int gccDelayBaseBandwidth) {
        this.gccDelayBaseBandwidth = gccDelayBaseBandwidth;
    }

    @Keep
    @CalledByNative
    public void setGccLossBaseBandwidth(int gccLossBaseBandwidth) {
        this.gccLossBaseBandwidth = gccLossBaseBandwidth;
    }

    @Keep
    @CalledByNative
    public void setPaddingBitrate(int paddingBitrate) {
        this.paddingBitrate = paddingBitrate;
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
    public void setTargetEncBitrate(int targetEncBitrate) {
        this.targetEncBitrate = targetEncBitrate;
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
        // Prints six of the metrics one per line with a fixed locale so digit formatting does not
        // follow the device default; the other fields are not part of this text, and bucketDelay
        // is a long, which %d accepts.
        return String.format(Locale.CHINA, "availableSendBandwidth: %d\n" +
                        "targetEncBitrate: %d\n" +
                        "actualEncBitrate: %d\n" +
                        "transmitBitrate: %d\n" +
                        "retransmitBitrate: %d\n" +
                        "bucketDelay: %d",
                availableSendBandwidth,
                targetEncBitrate,
                actualEncBitrate,
                transmitBitrate,
                retransmitBitrate,
                bucketDelay);
    }
}
