/*
 * Pooled carrier for one user's available receive bandwidth, populated through setters called from
 * native code. obtain takes a live instance from a static queue of soft references, or allocates
 * one, and zeroes both fields; recycle queues the instance again only while fewer than
 * MAX_CACHE_SIZE entries are held. Both methods synchronize on mPoolSync.
 */
package com.netease.lava.api.model.stats;

import com.netease.lava.base.annotation.CalledByNative;
import com.netease.lava.base.annotation.Keep;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Queue;

@Keep
public class RTCEngineVideoRecvBweStats {

    public final static int MAX_CACHE_SIZE = 2;
    public long userID;

    public int availableReceiveBandwidth;

    public static Queue<SoftReference<RTCEngineVideoRecvBweStats>> mPool = new ArrayDeque<>(MAX_CACHE_SIZE);
    public static final Object mPoolSync = new Object();

    @Keep
    @CalledByNative
    public static RTCEngineVideoRecvBweStats obtain() {
        synchronized (mPoolSync) {
            RTCEngineVideoRecvBweStats stats = null;
            if (mPool.size() > 0) {
                // A collected referent makes get return null; the queue entry is still consumed
                // and a fresh object is built below.
                stats = mPool.poll().get();
            }
            if (stats == null) {
                stats = new RTCEngineVideoRecvBweStats();
            }
            stats.reset();
            return stats;
        }
    }

    private void reset() {
        userID = 0;
        availableReceiveBandwidth = 0;
    }

    public int getAvailableReceiveBandwidth() {
        return availableReceiveBandwidth;
    }

    public long getUserID() {
        return userID;
    }

    @Keep
    @CalledByNative
    public void recycle() {
        synchronized (mPoolSync) {
            // When the pool already holds two entries the instance is not kept and is left to the
            // garbage collector.
            if (mPool.size() < MAX_CACHE_SIZE) {
                mPool.add(new SoftReference<>(this));
            }
        }
    }

    @Keep
    @CalledByNative
    public void setAvailableReceiveBandwidth(int availableReceiveBandwidth) {
        this.availableReceiveBandwidth = availableReceiveBandwidth;
    }

    @Keep
    @CalledByNative
    public void setUserID(long userID) {
        this.userID = userID;
    }

    @Override
    public String toString() {
        return String.format(Locale.CHINA, "availableReceiveBandwidth: %d",
                availableReceiveBandwidth);
    }
}
