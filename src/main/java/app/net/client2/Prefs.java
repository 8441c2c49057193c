/*
 * Stores and reads strings in the private SharedPreferences file named "auto".
 */
package app.net.client2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.model.AppConfig;

public class Prefs {
    public static Gson gson = new Gson();

    public static AppConfig getConfig() {
        throw null;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("auto", 0).edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before the method returns, e.g. the
        // cleared password on session expiry.
        editor.commit();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, which callers test with TextUtils.isEmpty.
        return context.getSharedPreferences("auto", 0).getString(key, "");
    }
}
