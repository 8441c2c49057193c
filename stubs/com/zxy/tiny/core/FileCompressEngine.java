/* Stand-in for Tiny's compression into a file (see com.zxy.tiny.Tiny). */
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.base.BaseApplication;

public class FileCompressEngine {

    public final Uri uri;
    public Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    public FileCompressEngine(Uri uri) {
        this.uri = uri;
    }

    /** With these options. */
    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        this.options = options;
        return this;
    }

    /** Compresses, then tells the callback. */
    public void compress(FileCallback callback) {
        // Decodes and writes on the calling thread, unlike Tiny, which compresses on a background
        // thread; only the callback is posted to the main thread here.
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = BaseApplication.instance.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not a picture: " + uri);
            }
            File file = File.createTempFile("tiny", ".jpg", BaseApplication.instance.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, out);
            }
            main.post(() -> callback.callback(true, file.getPath(), null));
        } catch (IOException e) {
            main.post(() -> callback.callback(false, null, e));
        }
    }
}
