/*
 * Lazily created singleton that copies `RefreshLayoutConfig.appContext` once, when it is built;
 * later changes to that field are not seen.
 */
package app.net.api;

import android.content.Context;

import app.refresh.RefreshLayoutConfig;

public class AppContextHolder {
    public final Context appContext;
    public static AppContextHolder instance;

    public AppContextHolder() {
        // 读取全局 Context，并保存到实例字段
        Context context = RefreshLayoutConfig.appContext;
        appContext = context;
    }

    public static AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }
}
