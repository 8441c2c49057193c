/* Stand-in for Tiny's compression into a file (see com.zxy.tiny.Tiny). */
package e.p.a.d;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;

import e.p.a.b.f_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.base.BaseApplication;

public class g_2 {

    public final Uri uri;
    public Tiny.b_2 options = new Tiny.b_2();

    public g_2(Uri uri) {
        this.uri = uri;
    }

    /** With these options. */
    public g_2 c(Tiny.b_2 options) {
        this.options = options;
        return this;
    }

    /** Compresses, then tells the callback. */
    public void b(f_2 callback) {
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
            main.post(() -> callback.e(true, file.getPath(), null));
        } catch (IOException e) {
            main.post(() -> callback.e(false, null, e));
        }
    }
}
