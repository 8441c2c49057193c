/*
 * Reads and writes strings in the private SharedPreferences file "auto", which holds keys such as
 * sp_token_key and sp_pwd_key.
 */
package app.net.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.client.core.lib.model.AppConfig;

public class PrefsUtil {
    public static Gson gson = new Gson();

    public static void putPref(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously, so putPref blocks until the write finishes.
        editor.commit();
    }

    public static String getPref(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        // A missing key reads as the empty string.
        return sp.getString(key, "");
    }

    public static AppConfig getCachedConfig() {
        throw null;
    }

}
