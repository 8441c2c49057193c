package app.net.service;

import android.content.Context;
import android.os.Environment;

import app.download.DownloadConfig;

import java.io.File;

/**
 * Chooses the directory for cached videos and passes it to the download config.
 */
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

    /**
     * Call this before any downloads, because it sets DownloadConfig's folder.
     */
    public void init(Context context) {
        String dirPath;
        this.context = context;
        // Prefers the app's cache folder on external storage when it is mounted, and otherwise
        // uses internal cache.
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
        // Only the parent folder is created here; the videos subfolder itself is not created.
        videoCachePath = file.getAbsolutePath() + "/videos";
        DownloadConfig.Holder.instance.folder = videoCachePath;
    }

    public interface Listener {
    }

}
