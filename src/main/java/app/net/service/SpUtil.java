/*
 * Reads and writes values in the private SharedPreferences file "auto", and stores an AppConfig
 * there as JSON under "sp_user_key".
 */
package app.net.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dratalio.evnelia.application.MyApplication;

import app.model.AppConfig;

public class SpUtil {

    public static Gson gson = new Gson();

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, value);
        // commit() writes synchronously, so the calling thread waits until the disk write
        // finishes.
        edit.commit();
    }

    public static boolean getBoolean2(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        boolean temp = sp.getBoolean(key, false);
        return temp;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static String getString2(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("auto", Context.MODE_PRIVATE);
        // A missing key reads as "" here and as false in getBoolean2.
        String temp = sp.getString(key, "");
        return temp;
    }
    
    /**
     * Uses the application instance as context, so no Context is needed; getUser reads back the
     * same key.
     */
    public static void saveUser(AppConfig config) {
        String json = gson.toJson(config);
        SpUtil.putString(MyApplication.instance, "sp_user_key", json);
    }

    public static AppConfig getUser() {
        String json = SpUtil.getString2(MyApplication.instance, "sp_user_key");
        return gson.fromJson(json, AppConfig.class);
    }
}
