package app.net.manager;

import android.content.Context;

import app.init.RefreshLayoutConfig;

public class SessionManager {
    public static SessionManager instance;
    public final Context context;

    /**
     * Reading the field is done only to run RefreshLayoutConfig's static initialisation.
     */
    public SessionManager() {
        // 读取该字段会先触发 RefreshLayoutConfig 的静态初始化
        Context appContext = RefreshLayoutConfig.appContext;
        this.context = null;
    }

    /**
     * Lazy singleton without synchronisation, so it assumes single-thread access.
     */
    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

}
