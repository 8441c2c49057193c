/*
 * Lazily created singleton that copies AppStartup.appContext once, when it is first built, so that
 * field must be set before the first getInstance call.
 */
package app.net.manager2;

import android.content.Context;

import app.startup.AppStartup;

public class AppSession {
    public final Context context;

    public static AppSession instance;

    public AppSession() {
        this.context = AppStartup.appContext;
    }

    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }

        return instance;
    }
}
