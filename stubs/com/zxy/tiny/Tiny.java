/*
 * Stand-in for the Tiny image compressor (not served here), under the names the app calls:
 * it decodes the picture and writes it again as a JPEG of the options' quality into the app's
 * cache, then tells the callback on the main thread.
 */
package com.zxy.tiny;

import android.net.Uri;

import java.io.File;

import e.p.a.d.g_2;

public class Tiny {

    public static final Tiny instance = new Tiny();

    public static Tiny getInstance() {
        return instance;
    }

    public a_2 source(Uri uri) {
        return new a_2(uri);
    }

    public a_2 source(File file) {
        return new a_2(Uri.fromFile(file));
    }

    /** A picture to compress. */
    public static class a_2 {
        public final Uri uri;

        public a_2(Uri uri) {
            this.uri = uri;
        }

        /** Compresses into a file. */
        public g_2 a() {
            return new g_2(uri);
        }
    }

    /** The options of a compression into a file. */
    public static class b_2 {
        public int quality = 76;
    }
}
