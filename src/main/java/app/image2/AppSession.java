/*
 * Lazily creates one shared session that captures RefreshConfig.appContext when first requested
 * and hands it to preference lookups.
 */
package app.image2;

import android.content.Context;

import app.init5.RefreshConfig;

public class AppSession {

    public static AppSession instance;

    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public final Context context;

    public AppSession() {
        context = RefreshConfig.appContext;
    }
}
