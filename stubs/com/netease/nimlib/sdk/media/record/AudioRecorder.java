/*
 * Stand-in for the NetEase IM SDK's recorder (not served here): records the microphone through
 * the platform's MediaRecorder into the app's cache, for at most maxSeconds.
 */
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {

    public final Context context;
    public final RecordType type;
    public final int maxSeconds;
    public final IAudioRecordCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaRecorder recorder;
    public File file;
    public long startTime;

    public AudioRecorder(Context context, RecordType type, int maxSeconds, IAudioRecordCallback callback) {
        this.context = context;
        this.type = type;
        this.maxSeconds = maxSeconds;
        this.callback = callback;
    }

    public void startRecord() {
        try {
            file = File.createTempFile("voice", type == RecordType.AAC ? ".aac" : ".amr", context.getCacheDir());
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(type == RecordType.AAC ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(type == RecordType.AAC ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            callback.onRecordStart(file, type);
            handler.postDelayed(() -> {
                if (recorder != null) {
                    callback.onRecordReachedMaxTime(maxSeconds);
                    completeRecord(false);
                }
            }, maxSeconds * 1000L);
        } catch (IOException | RuntimeException e) {
            recorder = null;
            callback.onRecordFail();
        }
    }

    /** Stops; a cancelled recording is thrown away. */
    public void completeRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        recorder.stop();
        recorder.release();
        recorder = null;
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(file, SystemClock.elapsedRealtime() - startTime, type);
        }
    }
}
