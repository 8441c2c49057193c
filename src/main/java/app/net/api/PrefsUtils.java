/*
 * Reads and writes strings in the private SharedPreferences file named "auto". A missing key reads
 * back as an empty string.
 */
package app.net.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import core.model.AppConfig;

public class PrefsUtils {
    public static Gson gson = new Gson();

    public static String getString3(Context context, String key) {

        SharedPreferences sp = context.getSharedPreferences("auto",Context.MODE_PRIVATE);

        String defaultString = "";
        String string = sp.getString(key, defaultString);

        return string;
    }

    public static AppConfig getCachedUser() {
        throw null;
    }

    public static void putString(Context context, String key,String str) {
        SharedPreferences sp = context.getSharedPreferences("auto",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key,str);
        // `commit` writes synchronously on the calling thread before returning.
        edit.commit();
    }
}
