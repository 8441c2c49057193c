/*
 * Reads and writes string values in the private SharedPreferences file named auto.
 */
package app.chat.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.lock.sdk.core.data.AppConfig;

public class PrefsUtil {
    public static Gson gson = new Gson();

    public static AppConfig getConfig() {
        throw null;
    }

    public static String getPref(Context context, String str) {
        // A missing key yields an empty string, which callers treat as unset.
        return context.getSharedPreferences("auto", 0).getString(str, "");
    }

    public static void putPref(Context context, String str, String str2) {
        SharedPreferences.Editor edit = context.getSharedPreferences("auto", 0).edit();
        edit.putString(str, str2);
        // commit writes synchronously, so a value stored here is on disk before putPref returns.
        edit.commit();
    }
}
