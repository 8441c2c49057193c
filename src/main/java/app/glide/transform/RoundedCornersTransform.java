/*
 * Produces a rounded-corner copy of a Glide bitmap. The input first goes through
 * TransformationUtils.b with the requested size. It is then painted through a clamped BitmapShader
 * as an anti-aliased rounded rectangle onto an ARGB_8888 bitmap, taken from the pool or newly
 * created. The cache key from updateDigest, equals and hashCode all depend only on radius, so
 * instances with the same radius are interchangeable for caching.
 */
package app.glide.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {

	public static final byte[] ID_BYTES = RoundedCornersTransform.class.getName().getBytes(Key.CHARSET);

	public int radius = 0;

	public RoundedCornersTransform(int radius) {

		this.radius = radius;
	}

	@Override
	public void updateDigest(MessageDigest messageDigest) {
		messageDigest.update(ID_BYTES);
		// ByteBuffer writes big-endian by default, so radius 12 adds the bytes 00 00 00 0C after
		// the class-name bytes, and each radius gives a distinct key.
		messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
	}


	@Override
	public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		toTransform = TransformationUtils.b(pool, toTransform, outWidth, outHeight);

		// The result has the size of the bitmap returned above, not necessarily outWidth by
		// outHeight.
		Bitmap toReuse = pool.b(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
		if (toReuse == null) {
			toReuse = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(toReuse);
		Paint paint = new Paint();

		paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
		paint.setAntiAlias(true);

		RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
		// The same radius is used for both corner axes, giving circular corners.
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return toReuse;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
	}

	@Override
	public int hashCode() {
		// A fixed string hash is added to the radius hash times 31, matching equals, which
		// compares radius alone.
		return "e.j.c.k.f.a.a".hashCode() + Util.hashCode(radius) * 31;
	}
}
