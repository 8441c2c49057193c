package app.helper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dratalio.lockuchat.aavg2.ui.model.UserModel;
import com.dratalio.lockuchat.aavg2.ui.ui.NERTCAudioCallActivity;
import com.dratalio.lockuchat.aavg2.ui.ui.NERTCVideoCallActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.base.BaseApplication;
import app.model.AppConfig;
import app.model.rank.RoomDetail;
import base.image.ImageLoader;

/**
 * The app's merged static helpers: toasts, image loading, the logout and the request body
 * encryption.
 */
public class Helpers {

    /** Loads an image into the view, the placeholder standing in until it arrives. */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // Delegates to ImageLoader, so placeholder and caching follow that class.
        ImageLoader.loadImage(context, url, imageView, placeholder);
    }

    /** Loads a badge image into the view, the placeholder standing in until it arrives. */
    public static void loadLevelImage(Context context, String url, ImageView imageView, int placeholder) {
        // Uses the same loader as loadImage; badges get no separate handling here.
        ImageLoader.loadImage(context, url, imageView, placeholder);
    }

    /** Loads an image into the view, leaving it empty when there is none. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Without a placeholder the view shows nothing until the image arrives. Glide rejects a
        // context whose activity is already destroyed.
        Glide.with(context).load(url).into(imageView);
    }

    /** Sends a text message to the IM account; name is the receiver's, for the caller's records. */
    public static void sendText(String accid, String text, String name, boolean resend, RequestCallback<Void> callback) {
        // Always a P2P session. name is not used here. resend goes to the SDK as its resend flag,
        // and callback receives the send result.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(accid, SessionTypeEnum.P2P, text), resend)
                .setCallback(callback);
    }

    /** Loads an image into a fragment's view. */
    public static void loadImage(Fragment fragment, String url, ImageView imageView, int placeholder) {
        ImageLoader.loadImage(fragment.getContext(), url, imageView, placeholder);
    }

    /** Opens the video call screen for a host of the hot list. */
    public static void startVideoCall(Activity activity, RoomDetail host) {
        NERTCVideoCallActivity.start(activity, new UserModel(host.roomName, null, host.roomNotice, host.city), NERTCVideoCallActivity.class);
    }

    public static void startVideoCall(Activity activity, AppConfig user) {
        NERTCVideoCallActivity.start(activity, new UserModel(user.userId, user.accountId, user.nickname, user.avatar), NERTCVideoCallActivity.class);
    }

    /** Opens the voice call screen. */
    public static void startVoiceCall(Activity activity, RoomDetail host) {
        NERTCVideoCallActivity.start(activity, new UserModel(host.roomName, null, host.roomNotice, host.city), NERTCAudioCallActivity.class);
    }

    public static void startVoiceCall(Activity activity, AppConfig user) {
        NERTCVideoCallActivity.start(activity, new UserModel(user.userId, user.accountId, user.nickname, user.avatar), NERTCAudioCallActivity.class);
    }

    /** Logs out to the login screen, as a server's expired session does. */
    public static void logout(Activity activity) {
        app.util.ImageLoader.forceLogout(activity);
    }

    /**
     * A message's time: the hour and minute on the day it was sent, else the date, with the hour
     * and minute when withTime is set.
     */
    public static String formatTime(long time, boolean withTime) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        // Year and day of year are compared in the device's time zone. A message sent yesterday at
        // 23:59 therefore shows its date, even one minute later.
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        // withTime matters only for other days; today always shows just HH:mm. A message from 5
        // March at 14:07 shows "03-05 14:07" or "03-05". No year is printed, so a date from an
        // earlier year looks like this year's.
        String pattern = today ? "HH:mm" : withTime ? "MM-dd HH:mm" : "MM-dd";
        // A new SimpleDateFormat is made on every call, because an instance is not thread-safe to
        // share.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The picked pictures as files; a picture the system gives by a content address is copied first. */
    public static List<File> toFiles(List<LocalMedia> media, ContentResolver resolver) {
        List<File> files = new ArrayList<>();
        for (LocalMedia picture : media) {
            // Prefers the compressed copy, then the Android Q copy, then the real path, then the
            // raw path. An empty string falls through to the next one.
            String path = !TextUtils.isEmpty(picture.getCompressPath()) ? picture.getCompressPath()
                    : !TextUtils.isEmpty(picture.getAndroidQToPath()) ? picture.getAndroidQToPath()
                    : !TextUtils.isEmpty(picture.getRealPath()) ? picture.getRealPath() : picture.getPath();
            // Only the last fallback, getPath, can give null here; such a picture is skipped.
            if (path == null) {
                continue;
            }
            // A plain path is used as it is; whether the file exists is not checked.
            if (!path.startsWith("content://")) {
                files.add(new File(path));
                continue;
            }
            // A content address has no file, so its bytes are copied to a temp file in the cache
            // dir. The ".jpg" suffix is kept whatever the picture's type.
            try (InputStream in = resolver.openInputStream(Uri.parse(path))) {
                File copy = File.createTempFile("picked", ".jpg", BaseApplication.instance.getCacheDir());
                // REPLACE_EXISTING is required: createTempFile has already made an empty file at
                // that path, and Files.copy would otherwise throw.
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                files.add(copy);
            } catch (IOException e) {
                // An unreadable picture is logged and left out, so the result can be shorter than
                // media.
                Log.w("Helpers", "picture not readable: " + path, e);
            }
        }
        // Order follows media, minus any skipped pictures.
        return files;
    }

    /** Gives the message a remote extension to put keys in, when it has none. */
    public static void ensureRemoteExtension(IMMessage message) {
        // A map is set only when none exists, so keys already present are kept.
        if (message.getRemoteExtension() == null) {
            message.setRemoteExtension(new HashMap<>());
        }
    }

    /** Shows the text as a toast. */
    public static void toast(String text, int duration) {
        // Uses the application context, so no activity is needed, but the call must run on a
        // thread with a Looper, normally the main thread.
        Toast.makeText(BaseApplication.instance, text, duration).show();
    }

    /** Shows the string resource as a toast. */
    public static void toast(int resId, int duration) {
        Toast.makeText(BaseApplication.instance, resId, duration).show();
    }

    /** Shows the string resource as a short toast. */
    public static void toast(int resId) {
        toast(resId, Toast.LENGTH_SHORT);
    }

    /**
     * Encrypts a request body with AES (ECB, PKCS#5 padding) under the shared key, as the API
     * server expects.
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            // A new Cipher is made on every call, because a Cipher holds state and is not
            // thread-safe.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key must be 16, 24 or 32 bytes, or init throws an InvalidKeyException, which is
            // rethrown below.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // PKCS#5 padding always adds 1 to 16 bytes: a 20-byte body encrypts to 32 bytes, and a
            // 32-byte body to 48.
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // The exception is unchecked, so callers need no catch, and a bad key length surfaces
            // here at run time.
            throw new IllegalStateException(e);
        }
    }
}
