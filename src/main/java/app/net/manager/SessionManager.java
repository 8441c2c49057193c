package app.net.manager;

import android.content.Context;

import app.init.RefreshLayoutConfig;

public class SessionManager {
    public static SessionManager instance;
    public final Context context;

    /**
     * Reading the field runs RefreshLayoutConfig's static initialisation and supplies the session context.
     */
    public SessionManager() {
        // 读取该字段会先触发 RefreshLayoutConfig 的静态初始化
        Context appContext = RefreshLayoutConfig.appContext;
        this.context = appContext;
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
