package app.chat.core.util;

import android.widget.ImageView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The chat's image loader over Glide.
 */
public class ImageLoader {

    /** The drawable resource, cropped and rounded, as a request to stand in for a picture. */
    public static RequestBuilder<Drawable> resourceRequest(ImageView imageView, int radius, int resId) {
        // CenterCrop runs first, so the corners are rounded on the cropped image; radius is in
        // pixels.
        return Glide.with(imageView).load(resId).transform(new CenterCrop(), new RoundedCorners(radius));
    }

    /** The picture at its own size, or the given size when that is positive. */
    public static void loadSized(ImageView imageView, String url, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        // Both values must be positive; zero or a negative in either keeps the picture's own size.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }

    public static void load(ImageView imageView, String url, int placeholder, int error) {
        // fallback also shows the error image when url is null.
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).fallback(error).into(imageView);
    }
}
