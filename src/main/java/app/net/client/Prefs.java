/*
 * Helpers over the private SharedPreferences file "auto": putString writes synchronously, and
 * getString7 reads with "" as the default, which callers treat as unset through TextUtils.isEmpty.
 */
package app.net.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.lock.core.common.model.AppConfig;

public class Prefs {

    public static Gson gson = new Gson();

    public static void putString(Context context, String key, String value) {
        final SharedPreferences.Editor editor = context.getSharedPreferences("auto",
                Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit blocks until the write completes, so the value is stored before the caller
        // continues, such as before logout in JsonCallback.
        editor.commit();
    }

    public static AppConfig getCurrentUser() {
        throw new NullPointerException();
    }

    public static String getString7(Context context, String key) {
        return context.getSharedPreferences("auto", Context.MODE_PRIVATE).getString(key, "");
    }
}
