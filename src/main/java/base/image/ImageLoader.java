package base.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * The main version's image loader over Glide: the placeholder shows while loading and when the
 * address is missing or fails.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(imageView);
    }

    public static void loadRoundedImage(Context context, String url, int radius, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).transform(new RoundedCorners(radius)).placeholder(placeholder).error(placeholder)
                .fallback(placeholder).into(imageView);
    }
}
