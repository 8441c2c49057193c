/*
 * Stand-in for OkGo (not served here): its debug log.
 */
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {

    public static void d(String message) {
        Log.d("OkGo", message);
    }
}
