/*
 * Progress listener for VideoCacheManager downloads that logs each fraction under the download's
 * tag; it reports nothing to the Listener it holds.
 */
package app.net.service;

import android.util.Log;

import com.lzy.okgo.model.Progress;

import app.account.VideoCallIntentFiller;
import app.download.task.DownloadTaskListener;
import app.helper.AppHelper;

public class DownloadProgressListener extends DownloadTaskListener {

    public final String tag;
    public final VideoCacheManager.Listener listener;

    public DownloadProgressListener(VideoCacheManager videoCacheManager, Object tag, String tag1, VideoCacheManager.Listener listener) {
        super(tag);
        this.tag = tag1;
        this.listener = listener;
    }

    /**
     * Called on VideoCacheManager's download thread after each buffer; the listener must be a
     * VideoCallIntentFiller or the cast throws, and any exception here ends that download without
     * notifying the listener.
     */
    @Override
    public void onProgress(Progress progress) {
        float fraction = progress.fraction;
        // 进度回调未设置时直接失败
        if (((VideoCallIntentFiller) listener).source == null) {
            throw new NullPointerException();
        }
        Log.d("DownloadHelper", AppHelper.newBuilder("onProgress: ").append(tag).append("  progress:").append(progress.fraction).toString());
    }
}
