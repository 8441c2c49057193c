/*
 * Reads and writes strings in the private SharedPreferences file named auto, where JsonCallback
 * and VipManager find the stored token.
 */
package app.net.api2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.model.AppConfig;

public class PrefsUtil {

    public static Gson gson = new Gson();

    public static AppConfig getPrefsConfig() {
        throw null;
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("auto", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        // commit writes to disk synchronously on the calling thread; its success result is
        // ignored.
        edit.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences prefKey = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        String strVal = prefKey.getString(key, "");
        return strVal;
    }

}
