package app.chat.core.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The chat's image loader over Glide.
 */
public class ImageLoader {

    public static void load(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(error).fallback(error).into(imageView);
    }
}
