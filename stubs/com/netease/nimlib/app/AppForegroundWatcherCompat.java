/*
 * Stand-in for the NetEase IM SDK (not served here): whether the app runs in the background, as
 * the system rates the process.
 */
package com.netease.nimlib.app;

import android.app.ActivityManager;

public class AppForegroundWatcherCompat {

    public static boolean isBackground() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(process);
        return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
