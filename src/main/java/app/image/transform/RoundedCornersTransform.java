/*
 * Glide bitmap transformation that draws the image with rounded corners of a fixed radius. equals,
 * hashCode and updateDiskCacheKey all depend only on the radius, so Glide treats transforms with
 * the same radius as the same operation and can reuse cached results.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import e.c.a.l.Key;
import e.c.a.l.q.z.BitmapPool;
import e.c.a.l.s.c.BitmapTransformation;
import e.c.a.l.s.c.TransformationUtils;
import e.c.a.r.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * The class name bytes make this transform's disk cache key differ from that of other
     * transformations.
     */
    public static final byte[] idBytes = RoundedCornersTransform.class.getName().getBytes(Key.CHARSET);

    public int radius = 0;

    public RoundedCornersTransform(int radius) {
        super();
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // The radius is appended as four big-endian bytes, so a radius of 12 adds 00 00 00 0C to
        // the key, and different radii give different keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.b(pool, toTransform, outWidth, outHeight);
        // When pool.b returns null, a new ARGB_8888 bitmap of the source's size is allocated
        // instead.
        Bitmap bitmap = pool.b(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP paints the source pixel for pixel inside the rectangle. Anti-aliasing smooths the
        // curved edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The rectangle spans the whole source, so only the corner areas outside the rounded shape
        // go undrawn.
        RectF rectF = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
        // 画影响框架即可显示圆角
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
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
        // Equal radii give equal hashes, which keeps hashCode in step with equals.
        int result = "e.j.c.g.a.i".hashCode();
        result = Util.hashCode(radius) * 31 + result;
        return result;
    }
}
