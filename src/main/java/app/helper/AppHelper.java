/*
 * Static helpers, with no fields or shared state, that join strings and numbers, put the result
 * into TextViews, adapter view holders or logs, and build Intents and Glide request options. Many
 * methods append into a StringBuilder the caller passes in, so that builder keeps everything
 * appended after the call returns. Methods that build their own builder take a capacity, which is
 * only a starting size: the builder grows past it as needed.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.Response;

import app.util.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;

public class AppHelper {
    /**
     * The Fragment is turned into text by string concatenation, so its toString() is used and a
     * null fragment appears as "null".
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String left, String right) {
        return left + right;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }


    /**
     * The returned text includes whatever the builder already held; for example, "Page " with num
     * 3 and text "/9" gives "Page 3/9".
     */
    public static String appendIntAndString(StringBuilder sb, int num, String text) {
        sb.append(num);
        sb.append(text);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    /**
     * setTimeZone changes the caller's formatter, so it stays on the device's default zone for any
     * later use. The millisecond long is passed to format(Object), which accepts a Number.
     */
    public static String formatDateLocal(SimpleDateFormat sdf, Date date) {
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(date.getTime());
    }


    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithCapacity(int capacity, String first, String second, String third,
                                                       String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int num, String suffix) {
        return new StringBuilder().append(prefix).append(num).append(suffix);
    }

    public static StringBuilder newBuilderWithInts(String prefix, int first, String middle, int second,
                                                   String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).
                append(suffix);
    }

    public static StringBuilder newBuilderWithLong(String prefix, long num, String suffix) {
        return new StringBuilder().append(prefix).append(num).append(suffix);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The finished text goes to the holder, but the caller's builder is left holding it; the fresh
     * empty builder returned is what the caller should use next. For example, "Count: " with num 4
     * shows "Count: 4".
     */
    public static StringBuilder flushHolderText(StringBuilder sb, int num, BaseViewHolder holder, int textId) {
        sb.append(num);
        holder.setText(textId, sb.toString());
        return new StringBuilder();
    }

    /**
     * The returned builder is empty and has no link to the map.
     */
    public static StringBuilder putIntoMapNewBuilder(HashMap map, String key, String value) {
        map.put(key, value);
        return new StringBuilder();
    }

    /**
     * String.valueOf turns null into "null", so a null str counts as length 4; for example, "abc"
     * with offset 2 gives 5.
     */
    public static int lengthPlus(String str, int offset) {
        return String.valueOf(str).length() + offset;
    }

    /**
     * a + b is added as ints before appending, so 2 and 3 append "5", and a sum past the int range
     * wraps.
     */
    public static void appendSum(int a, int b, StringBuilder sb, String suffix) {
        sb.append(a + b);
        sb.append(suffix);
    }

    /**
     * Concatenation runs left to right, so increment is appended as text rather than added: 3, "+"
     * and 1 log "3+1".
     */
    public static void logSum(int count, String message, int increment, String tag) {
        Logger.log(tag, count + message + increment);
    }


    /**
     * time is in epoch milliseconds, and the formatter's own time zone is used, unlike
     * formatDateLocal.
     */
    public static void setHolderDate(long time, SimpleDateFormat sdf, BaseViewHolder holder, int textId) {
        holder.setText(textId, sdf.format(new Date(time)));
    }

    public static void startActivityOf(Context context, Class clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * An offset of 1 turns the zero-based adapter position into a one-based label: position 0 with
     * suffix "." shows "1.".
     */
    public static void setHolderPosition(BaseViewHolder holder, int offset, StringBuilder sb, String suffix,
                                         int textId) {
        sb.append(holder.getAdapterPosition() + offset);
        sb.append(suffix);
        holder.setText(textId, sb.toString());
    }

    /**
     * For example, value 5, factor 1, initial 2 and multiplier 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float value, float factor, float initial, float multiplier) {
        return (value - factor) * initial + multiplier;
    }

    public static void logDebug(String message, int value, String tag) {
        Log.d(tag, message + value);
    }





    /**
     * Default options are merged into the caller's options, which are then locked so Glide rejects
     * later changes to them; the result is a RequestManager tied to the context.
     */
    public static RequestManager getRequestManager(RequestOptions options, Context context) {
        options.apply(new RequestOptions());
        options.lock();
        return Glide.with(context);
    }

    /**
     * SparseArray.put replaces any pair already stored under the same key.
     */
    public static void putPairIntoArray(String first, String second, SparseArray array, int key) {
        array.put(key, new Pair(first, second));
    }

    /**
     * The disk cache strategy is set on the caller's options object.
     */
    public static RequestManager loadWithContext(RequestOptions options, DiskCacheStrategy strategy,
                                                      Context context) {
        options.diskCacheStrategy(strategy);
        return Glide.with(context);
    }

    /**
     * A null value throws on hashCode(), and the int arithmetic wraps on overflow; "a" (hash 97)
     * with initial 1 and multiplier 31 gives 3038.
     */
    public static int hashMix(String value, int initial, int multiplier) {
        return (value.hashCode() + initial) * multiplier;
    }

    /**
     * placeholder is a drawable resource id, shown while an image loads.
     */
    public static RequestOptions createOptions(int placeholder) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);
        return options;
    }





    public static void logBuilder(StringBuilder sb, int num, String tag) {
        sb.append(num);
        Logger.print(tag, sb.toString());
    }

    /**
     * The tag is read from the OkHttp request inside the raw call, as it was set when the request
     * was built.
     */
    public static Object getRequestTag(Response response) {
        return response.getRawCall().request().tag();
    }

    public static void setViewText(StringBuilder sb, int num, String suffix, TextView textView) {
        sb.append(num);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    public static String concatIntString(int number, String suffix) {
        return number + suffix;
    }

    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }

    /**
     * The result is prefix followed by value in decimal, for example "id=" and 7 give "id=7".
     */
    public static String buildString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static void appendChar(StringBuilder sb, String prefix, char separator, String suffix) {
        sb.append(prefix);
        sb.append(separator);
        sb.append(suffix);
    }

    public static String buildStringTwo(int capacity, String prefix, int first, String second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(second).toString();
    }

    public static void setViewTextBuilder(StringBuilder sb, String suffix, TextView textView) {
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /**
     * Multiplying before dividing means the integer division truncates only once: 10 * 3 / 4 + 1
     * gives 7 + 1 = 8. A product past the int range wraps before the division.
     */
    public static int scaleRatio(int base, int numerator, int denominator, int offset) {
        return base * numerator / denominator + offset;
    }

    public static void setViewTextTwo(StringBuilder sb, String first, String second, TextView textView) {
        sb.append(first);
        sb.append(second);
        textView.setText(sb.toString());
    }

    public static String buildStringFive(int capacity, String first, int second, String third, int fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).
                toString();
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String buildStringThree(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /**
     * Trimming first means text made only of whitespace also counts as empty.
     */
    public static boolean isTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static String buildStringFour(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * The first two values are multiplied, not added: 2, 3, 4 and 5 give 6 + 4 + 5 = 15.
     */
    public static long sumLongs(long a, long b, long c, long d) {
        return a * b + c + d;
    }

    /**
     * toHexString writes lowercase digits and treats the int as unsigned, so 255 gives "ff" and -1
     * gives "ffffffff".
     */
    public static String appendHex(int value, StringBuilder sb, String suffix) {
        sb.append(Integer.toHexString(value));
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * exists() is also true for a directory at that path.
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Copying into a SpannableStringBuilder and calling toString() keeps only the characters and
     * drops the spans.
     */
    public static String spannedToString(Spanned spanned) {
        return new SpannableStringBuilder(spanned).toString();
    }

    /**
     * The extra is stored as a String, so the receiving side must read it with getStringExtra
     * under the same key.
     */
    public static Intent newExtraIntent(Context context, Class clazz, String key, String value) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra(key, value);
        return intent;
    }

    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The Intent has no component, so the system resolves it only by its action.
     */
    public static Intent newActionIntent(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }

    /**
     * getSimpleName() is empty for an anonymous class, so only the suffix is appended in that
     * case.
     */
    public static String appendSimpleName(Class clazz, StringBuilder sb, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStringInt(String prefix, int suffix) {
        return prefix + suffix;
    }

    public static String concatStringIntString(String prefix, int middle, String suffix) {
        return prefix + middle + suffix;
    }


    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * The Uri is joined through its toString(), and a null Uri appears as "null".
     */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }
}
