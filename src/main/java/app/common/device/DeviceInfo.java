package app.common.device;

import android.provider.Settings;

import app.base.BaseApplication;

/**
 * What the server is told of this device.
 */
public class DeviceInfo {

    /** The device's Android id. */
    public static String getDeviceId() {
        // BaseApplication.instance must be set before the first call.
        return Settings.Secure.getString(BaseApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
