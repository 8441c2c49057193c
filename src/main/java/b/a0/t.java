package b.a0;

import android.widget.Toast;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.base.BaseApplication;

/**
 * The app's merged static helpers: toasts and the request body encryption.
 */
public class t {

    /** Shows the string resource as a toast. */
    public static void b1(int resId, int duration) {
        Toast.makeText(BaseApplication.instance, resId, duration).show();
    }

    /**
     * Encrypts a request body with AES (ECB, PKCS#5 padding) under the shared key, as the API
     * server expects.
     */
    public static byte[] r(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
