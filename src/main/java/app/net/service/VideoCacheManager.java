/*
 * Caches videos on disk. init picks a cache folder and shares it with DownloadConfig, and fileOf
 * maps a URL to a file in its videos subfolder. download fetches a missing file with OkHttp on a
 * new thread, reports progress through DownloadProgressListener and notifies the Listener on the
 * main thread. init must run before the others, since videoCachePath stays null until then.
 */
package app.net.service;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import app.download.DownloadConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoCacheManager {
    public static VideoCacheManager instance;

    public Context context;
    public String videoCachePath;

    public static VideoCacheManager getInstance() {
        if (instance == null) {
            instance = new VideoCacheManager();
        }
        return instance;
    }

    public void init(Context context) {
        String dirPath;
        this.context = context;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File externalFilesDir = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache/");
            dirPath = externalFilesDir.getPath();
        } else {
            File cacheDir = context.getCacheDir();
            dirPath = cacheDir.getPath();
        }
        File file = new File(dirPath);
        if (file == null || !file.exists()) {
            file.mkdirs();
        }
        // The videos subfolder isn't created here; download makes it before its first write.
        videoCachePath = file.getAbsolutePath() + "/videos";
        DownloadConfig.Holder.instance.folder = videoCachePath;
    }

    /** Where a video is kept once downloaded. */
    public File fileOf(String url) {
        // The name is the hex form of the URL's hashCode, so "a" (hash 97) maps to 61.mp4.
        return new File(videoCachePath, Integer.toHexString(url.hashCode()) + ".mp4");
    }

    /** Downloads the video unless it is kept already, then tells the listener on the main thread. */
    public void download(String url, Listener listener) {
        File file = fileOf(url);
        DownloadProgressListener progressListener = new DownloadProgressListener(this, url, url, listener);
        // An existing file skips the network, and the thread goes straight to notifying the
        // listener.
        new Thread(() -> {
            if (!file.exists()) {
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    file.getParentFile().mkdirs();
                    // Writing to a .part file and renaming it only at the end keeps a partial
                    // download from counting as cached.
                    File part = new File(file.getPath() + ".part");
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        Progress progress = new Progress();
                        long total = response.body().contentLength();
                        long done = 0;
                        byte[] buffer = new byte[8192];
                        for (int read; (read = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, read);
                            done += read;
                            // With an unknown length (total -1) the fraction stays 0; otherwise
                            // 8192 bytes read of a 16384-byte body give 0.5.
                            progress.fraction = total > 0 ? (float) done / total : 0;
                            progressListener.onProgress(progress);
                        }
                    }
                    // On a failed status, a failed rename or an IOException the thread returns
                    // without calling the listener, and the file stays missing, so a later call
                    // downloads it again.
                    if (!response.isSuccessful() || !part.renameTo(file)) {
                        return;
                    }
                } catch (IOException e) {
                    return;
                }
            }
            // Posting to the main looper makes onVideoCached run on the UI thread.
            new Handler(Looper.getMainLooper()).post(listener::onVideoCached);
        }).start();
    }

    public interface Listener {
        void onVideoCached();
    }

}
