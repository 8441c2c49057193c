package app.util;

import android.util.Log;

/**
 * Debug logging under the caller's tag.
 */
public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * print logs at info level, log at debug.
     */
    public static void print(String tag, String message) {
        Log.i(tag, message);
    }
}
