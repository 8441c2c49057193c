/*
 * Stand-in for the NetEase IM SDK (not served here): what becomes of a recording.
 */
package com.netease.nimlib.sdk.media.record;

import java.io.File;

public interface IAudioRecordCallback {

    void onRecordStart(File file, RecordType type);

    /** The recording ended: the file and its length in ms. */
    void onRecordSuccess(File file, long duration, RecordType type);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
