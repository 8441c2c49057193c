/*
 * Reads and writes string values in the private shared-preferences file named "auto", which holds
 * the token and password entries used by the network layer.
 */
package app.image2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.chat.core.base.model.AppConfig;

public class PrefsUtil {


    public static void putString(Context context,String key, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, str);
        edit.commit();
    }

    public static Gson gson = new Gson();

    public static String getString8(Context context,String keyStr) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        // A missing key yields an empty string, so callers cannot tell absent from empty.
        return sharedPreferences.getString(keyStr, "");

    }

    public static AppConfig getUserInfo() {
        throw null;
    }
}
