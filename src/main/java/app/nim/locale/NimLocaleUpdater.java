/*
 * Keeps the NIM SDK's status-bar notification texts in the device language. A static initializer
 * registers a broadcast receiver once, when the class is first loaded. On each locale change the
 * receiver reads eleven localized strings from resources into a new NimStrings and passes it to
 * NIMClient.updateStrings. Locale changes are only picked up after something has loaded this
 * class, and UserManager.getInstance() must already have a context at that point.
 */
package app.nim.locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dratalio.evnelia.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.net.Prefs;
import app.net.UserManager;

public class NimLocaleUpdater {

    static {
        // The receiver is registered with the application context for every locale change.
        UserManager.getInstance().context.registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // The IntentFilter admits only this action, so in practice this check always
                // passes.
                if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
                    // A fresh NimStrings is built each time, so any field not set below keeps what
                    // a new NimStrings holds rather than an earlier value.
                    NimStrings strings = new NimStrings();
                    // Strings come from the receiving context after the change, so they resolve in
                    // the new locale.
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
                    strings.status_bar_hidden_message_content = context.getString(R.string.nim_status_bar_hidden_msg_content);
                    NIMClient.updateStrings(strings);
                }
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    public static LoginInfo getLoginInfo() {
        if (UserManager.getInstance() != null) {
            Prefs.getUserInfo();
            throw null;
        }
        throw null;
    }
}
