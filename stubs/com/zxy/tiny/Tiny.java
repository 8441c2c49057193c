/*
 * Stand-in for the Tiny image compressor (not served here), under the names the app calls:
 * it decodes the picture and writes it again as a JPEG of the options' quality into the app's
 * cache, then tells the callback on the main thread.
 */
package com.zxy.tiny;

import android.net.Uri;

import java.io.File;

import com.zxy.tiny.core.FileCompressEngine;

public class Tiny {

    public static final Tiny instance = new Tiny();

    public static Tiny getInstance() {
        return instance;
    }

    public CompressEngine source(Uri uri) {
        return new CompressEngine(uri);
    }

    public CompressEngine source(File file) {
        return new CompressEngine(Uri.fromFile(file));
    }

    /** A picture to compress. */
    public static class CompressEngine {
        public final Uri uri;

        public CompressEngine(Uri uri) {
            this.uri = uri;
        }

        /** Compresses into a file. */
        public FileCompressEngine asFile() {
            return new FileCompressEngine(uri);
        }
    }

    /** The options of a compression into a file. */
    public static class FileCompressOptions {
        public int quality = 76;
    }
}
