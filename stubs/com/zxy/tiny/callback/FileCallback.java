/* Stand-in for Tiny's file callback (see com.zxy.tiny.Tiny). */
package com.zxy.tiny.callback;

public interface FileCallback {

    /** The compression ended: the file's path, or what went wrong. */
    void callback(boolean success, String outputPath, Throwable throwable);
}
