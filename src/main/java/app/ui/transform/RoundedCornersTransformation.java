/*
 * Draws an image with rounded corners. c passes the input through y.b with the target size, then
 * takes an ARGB_8888 bitmap of the same size from the pool or creates one. It paints the image
 * onto that bitmap through a shader, filling a rounded rectangle of the given radius. a feeds the
 * class name and the radius into a digest; equals and hashCode both depend only on the radius.
 */
package app.ui.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import e.c.a.l.i_2;
import e.c.a.l.q.z.d_2;
import e.c.a.l.s.c.f_2;
import e.c.a.l.s.c.y;
import e.c.a.r.j_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends f_2 {
    /**
     * The class name's bytes are encoded with i_2.a, so every instance feeds the same prefix to
     * the digest.
     */
    public static final byte[] KEY = RoundedCornersTransformation.class.getName().getBytes(i_2.a);

    public int radius = 0;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        messageDigest.update(KEY);
        // The radius is written as four big-endian bytes, ByteBuffer's default order; a radius of
        // 16 adds 00 00 00 10, so different radii give different digests.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        final Bitmap cropped = y.b(pool, toTransform, outWidth, outHeight);

        // The output takes its size from y.b's result, not from outWidth and outHeight. A null
        // from the pool falls back to a newly allocated bitmap.
        Bitmap bitmap = pool.b(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader fills the shape with the source pixels. Only the rounded rectangle is drawn,
        // so the corners keep the target bitmap's prior content, which is transparent for a newly
        // created one.
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, cropped.getWidth(), cropped.getHeight());
        // The same radius is used for both axes; a radius of 0 draws a plain rectangle.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal exactly when their radii match; hashCode below also depends only
        // on the radius, so it stays consistent with equals.
        return o instanceof RoundedCornersTransformation &&
                radius == ((RoundedCornersTransformation) o).radius;
    }

    @Override
    public int hashCode() {
        // Equal radii always give equal hashes, because the string constant is fixed and only the
        // radius varies.
        return "e.j.c.q.f.a.a".hashCode() + j_2.i(radius) * 31;
    }
}
