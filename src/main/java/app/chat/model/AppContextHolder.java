/*
 * Holds the application Context in a lazily created shared instance.
 */
package app.chat.model;

import android.content.Context;

import app.init6.App;

public class AppContextHolder {
    public static AppContextHolder instance;
    public final Context context;

    public AppContextHolder() {
        // App.appContext is read once, at the first getInstance call, and then kept, so that first
        // call must come after it is set.
        this.context = App.appContext;
    }

    public static AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }
}
