/*
 * Lazily created singleton that captures App.appContext when it is first built; a later change to
 * App.appContext is not seen by the stored instance.
 */
package app.net.api2;

import android.content.Context;

import app.init3.App;

public class AuthManager {

    public final Context context;
    public static AuthManager instance;

    public AuthManager() {
        this.context = App.appContext;
    }

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

}
