/*
 * Shared holder for process-wide Android references that other code fills in; the fields stay null
 * or 0 until they are assigned.
 */
package app.chat.popup;

import android.app.Application;
import android.app.NotificationManager;

public class AppGlobals {
    public NotificationManager notificationManager;

    public Class<?> mainActivityClass;
    public int notificationIcon;
    public Application application;

    public static class SharedInstanceHolder {
        public static final AppGlobals INSTANCE = new AppGlobals();
    }
}
