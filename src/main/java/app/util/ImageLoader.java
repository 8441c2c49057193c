package app.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.helper.Helpers;

import com.dratalio.evnelia.module.ui.activity.LoginIndexActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import app.lifecycle.ActivityStack;
import app.net.service.UserSession;

/**
 * The app's merged static helpers for logging, the forced logout and the body encryption.
 */
public class ImageLoader {

    public static void log(String message) {
        Log.d("ImageLoader", message);
    }

    /**
     * Passes the data and key to Helpers unchanged.
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        return Helpers.encrypt(data, key);
    }

    /**
     * Ends the session that the server expired: the token is dropped, the IM logged out and every
     * screen closed for the login screen.
     */
    public static void forceLogout(Activity activity) {
        UserSession.getInstance().setToken("");
        NIMClient.getService(AuthService.class).logout();
        // startActivity only queues the login screen, so finishAll on the next line does not close
        // it.
        activity.startActivity(new Intent(activity, LoginIndexActivity.class));
        ActivityStack.getInstance().finishAll();
    }
}
