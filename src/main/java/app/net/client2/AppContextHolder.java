/*
 * Lazily created holder that copies AppBootstrap.context once, on the first getInstance call;
 * later changes to that field are not seen.
 */
package app.net.client2;

import android.content.Context;

import app.init7.AppBootstrap;

public class AppContextHolder {
    public static AppContextHolder instance;

    public final Context context = AppBootstrap.context;

    public static AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }
}
