/*
 * Keeps the NIM client's notification texts in the device language. When this class is loaded, it
 * registers a receiver on the shared session's context. Whenever the system locale changes, that
 * receiver rebuilds a NimStrings object from app resources and passes it to
 * NIMClient.updateStrings. Registration happens once, at class initialization, so texts follow
 * locale changes only after something has touched this class.
 */
package app.locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dratalio.evnelia.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.net.manager2.AppSession;
import app.net.manager2.PrefUtils;

public class LocaleStrings {

    public static LoginInfo getLoginInfo() {
        AppSession session = AppSession.getInstance();
        if (session != null) {
            PrefUtils.getUserInfo();
            throw null;
        }
        throw null;
    }

    static {
        // AppSession.getInstance() must return a session whose context is set, because the static
        // block dereferences both during class initialization.
        AppSession.getInstance().context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 监听 LOCALE_CHANGED 广播，更新通知栏文案
                String action = intent.getAction();
                if (action.equals(Intent.ACTION_LOCALE_CHANGED)) {
                    // Each field set below is read from the current resources, which after a
                    // locale change resolve to the new language.
                    NimStrings strings = new NimStrings();
                    strings.status_bar_multi_messages_incoming = context.getString(R.string.status_bar_multi_messages_incoming);
                    strings.status_bar_image_message = context.getString(R.string.status_bar_image_message);
                    strings.status_bar_audio_message = context.getString(R.string.status_bar_audio_message);
                    strings.status_bar_custom_message = context.getString(R.string.status_bar_custom_message);
                    strings.status_bar_file_message = context.getString(R.string.status_bar_file_message);
                    strings.status_bar_location_message = context.getString(R.string.status_bar_location_message);
                    strings.status_bar_notification_message = context.getString(R.string.status_bar_notification_message);
                    strings.status_bar_ticker_text = context.getString(R.string.status_bar_ticker_text);
                    strings.status_bar_unsupported_message = context.getString(R.string.status_bar_unsupported_message);
                    strings.status_bar_video_message = context.getString(R.string.status_bar_video_message);
                    strings.status_bar_hidden_message_content = context.getString(R.string.status_bar_hidden_message_content);
                    NIMClient.updateStrings(strings);
                }
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }
}
