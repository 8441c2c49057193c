/*
 * Reads and writes plain strings in the private SharedPreferences file "auto", which is shared by
 * the token and password keys used elsewhere.
 */
package app.net.manager2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.model.AppConfig;

/**
 * 因为json数据的保存
 */
public class PrefUtils {
    public static Gson gson = new Gson();

    /**
     * Returns "" rather than null when the key is absent.
     */
    public static String getString5(Context context, String key) {
        return context.getSharedPreferences("auto", Context.MODE_PRIVATE).getString(key, "");
    }

    public static AppConfig getUserInfo() {
        throw null;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor sp = context.getSharedPreferences("auto", Context.MODE_PRIVATE).edit();
        sp.putString(key, value);
        // commit writes synchronously, so the value is stored on disk by the time this returns.
        sp.commit();
    }
}
