/*
 * Rounds an image's corners by a fixed pixel radius: c passes the input through y.b at the
 * requested size, then paints that result as a rounded rectangle into an ARGB_8888 bitmap of the
 * same size, using a clamped bitmap shader. Digest, equals and hashCode depend only on radius, so
 * instances with equal radii match.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import e.c.a.l.i_2;
import e.c.a.l.q.z.d_2;
import e.c.a.l.s.c.y;
import e.c.a.r.j_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

// Draws the transformed bitmap with rounded corners of the given radius.
public class RoundedCornersTransform extends e.c.a.l.s.c.f_2 {

    public static final byte[] ID_BYTES = RoundedCornersTransform.class.getName().getBytes(i_2.a);

    public int radius = 0;

    public RoundedCornersTransform(int radius) {
        super();
        this.radius = radius;
    }

    @Override
    public void a(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian bytes after the class-name bytes, so radius 8 adds
        // 00 00 00 08.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = y.b(pool, toTransform, outWidth, outHeight);
        Bitmap roundedBitmap = pool.b(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Falls back to a new bitmap of the same size when the pool returns none.
        if (null == roundedBitmap) {
            roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The same radius on both axes gives circular corners, and radius 0 draws a plain
        // rectangle.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return roundedBitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return "e.j.c.l.f.a.a".hashCode() + j_2.i(radius) * 31;
    }
}
