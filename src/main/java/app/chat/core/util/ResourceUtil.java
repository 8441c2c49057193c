package app.chat.core.util;

import app.base.BaseApplication;

/**
 * The app's resources where no context is at hand.
 */
public class ResourceUtil {

    public static String getString(int resId) {
        // Uses the application context, so the string follows the application's configuration.
        return BaseApplication.instance.getString(resId);
    }
}
