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

    /**
     * The placeholder is also the fallback, which Glide shows for a null url.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(imageView);
    }

    /** A picture, the placeholder showing while it loads and when it fails. */
    public static void loadPicture(Context context, String url, ImageView imageView, int placeholder) {
        // With no fallback set, Glide shows the error drawable for a null url, here the same
        // placeholder.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** A picture, the placeholder showing when there is none or it fails. */
    public static void loadPictureFallback(Context context, String url, ImageView imageView, int placeholder) {
        // With no placeholder, the view shows nothing while loading.
        Glide.with(context).load(url).fallback(placeholder).error(placeholder).into(imageView);
    }

    /** A gift's image, by its address. */
    public static void loadGiftImage(Context context, String url, ImageView imageView) {
        // With no placeholder, error or fallback, the view stays empty while loading, on failure
        // and for a null url.
        Glide.with(context).load(url).into(imageView);
    }

    /** loadPicture with corners rounded by 8dp. */
    public static void loadRoundedImageDp(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).transform(new RoundedCorners(dp(context, 8))).placeholder(placeholder).error(placeholder)
                .into(imageView);
    }

    /** loadPictureFallback with corners rounded by 8dp. */
    public static void loadRoundedImageDpFallback(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).transform(new RoundedCorners(dp(context, 8))).fallback(placeholder).error(placeholder)
                .into(imageView);
    }

    /**
     * Converts dp to pixels, rounded to the nearest. For example, 8 dp at density 2.75 gives 22
     * px.
     */
    public static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The radius is taken in pixels, unlike loadSeeMeImage, which converts it from dp.
     */
    public static void loadRoundedImage(Context context, String url, int radius, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).transform(new RoundedCorners(radius)).placeholder(placeholder).error(placeholder)
                .fallback(placeholder).into(imageView);
    }

    /** A visitor's picture with corners rounded by radius dp. */
    public static void loadSeeMeImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        Glide.with(context).load(url).transform(new RoundedCorners(dp(context, radius))).placeholder(placeholder)
                .error(placeholder).fallback(placeholder).into(imageView);
    }

    /** loadSeeMeImage loaded at 8 pixels wide, so the visitor shows blurred. */
    public static void loadSeeMeImageFallback(Context context, String url, ImageView imageView, int placeholder, int radius) {
        // override(8) decodes at 8 by 8 pixels, so the view scales up a tiny bitmap.
        Glide.with(context).load(url).override(8).transform(new RoundedCorners(dp(context, radius))).placeholder(placeholder)
                .error(placeholder).fallback(placeholder).into(imageView);
    }
}
