package app.download.task;

import com.lzy.okgo.model.Progress;

/**
 * Hears one download, named by its tag.
 */
public abstract class DownloadTaskListener {

    /**
     * Names the download this listener hears; it is final, so the listener can't be pointed at
     * another one.
     */
    public final Object tag;

    public DownloadTaskListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onProgress(Progress progress);
}
