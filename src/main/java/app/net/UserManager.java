/*
 * Singleton that captures AppInit.appContext when it is first created, so other code can read and
 * write preferences without being passed a Context.
 */
package app.net;

import android.content.Context;

import app.init2.AppInit;

public class UserManager {

    public final Context context;

    public UserManager() {
        // the application context is read and kept
        Context appContext = AppInit.appContext;
        context = appContext;
    }

    public static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null)
            instance = new UserManager();
        return instance;
    }


}
