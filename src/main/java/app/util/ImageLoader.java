package app.util;

import android.util.Log;

/**
 * The app's merged static helpers for logging, toasts and images.
 */
public class ImageLoader {

    public static void log(String message) {
        Log.d("ImageLoader", message);
    }
}
