/*
 * Keeps the NIM SDK's notification strings in the device's current language. A static initializer
 * runs once, when the class is first loaded, and registers a broadcast receiver on the application
 * context. Each time the locale changes, the receiver rebuilds a NimStrings object from the app's
 * string resources and hands it to NIMClient.updateStrings. No reference to the receiver is kept,
 * so it stays registered for the life of that context.
 */
package app.nim;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dratalio.evnelia.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.net.client2.AppContextHolder;
import app.net.client2.Prefs;

public class NimStringsInit {

    static {
        // update strings while user switch the language
        AppContextHolder.getInstance().context.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // The IntentFilter already limits delivery to locale changes, so this check only
                // guards against other actions; getAction() must be non-null for equals to be
                // called.
                if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                    // A new NimStrings is built on each change, so any field not assigned below
                    // keeps whatever a fresh NimStrings gives it rather than an earlier localized
                    // value.
                    NimStrings strings = new NimStrings();
                    strings.status_bar_multi_messages_incoming = context.getString(R.string.nim_status_bar_multi_messages_incoming);
                    strings.status_bar_image_message = context.getString(R.string.nim_status_bar_image_message);
                    strings.status_bar_audio_message = context.getString(R.string.nim_status_bar_audio_message);
                    strings.status_bar_custom_message = context.getString(R.string.nim_status_bar_custom_message);
                    strings.status_bar_file_message = context.getString(R.string.nim_status_bar_file_message);
                    strings.status_bar_location_message = context.getString(R.string.nim_status_bar_location_message);
                    strings.status_bar_notification_message = context.getString(R.string.nim_status_bar_notification_message);
                    strings.status_bar_ticker_text = context.getString(R.string.nim_status_bar_ticker_text);
                    strings.status_bar_unsupported_message = context.getString(R.string.nim_status_bar_unsupported_message);
                    strings.status_bar_video_message = context.getString(R.string.nim_status_bar_video_message);
                    strings.status_bar_hidden_message_content = context.getString(R.string.nim_status_bar_hidden_message_content);

                    // The full set is passed in one call, so notifications built after this point
                    // use texts resolved in the new locale.
                    NIMClient.updateStrings(strings);
                }
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    public static LoginInfo currentLoginInfo() {
        if (AppContextHolder.getInstance() != null) {
            Prefs.getConfig();
            throw null;
        }
        throw null;
    }
}
