/*
 * Stores and reads string values by key in one private SharedPreferences file; each write is
 * committed synchronously.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.common.model.AppConfig;

public class Prefs {

    public static Gson gson = new Gson();

    private static final String sp_name = "auto";

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        // commit writes to storage before it returns, which blocks the calling thread until the
        // write finishes.
        edit.commit();
    }

    public static String getString4(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
        // A missing key returns this default instead of null, so callers can check missing and
        // blank values alike with TextUtils.isEmpty.
        return sp.getString(key, "");
    }

    public static AppConfig getUserInfo() {
        throw null;
    }

}
