package app.common.util;

import java.nio.charset.StandardCharsets;

/**
 * The key of the request body encryption, shared with the API server: the system property
 * evnelia.api.key, 16 characters.
 */
public class CryptoKeys {

    /**
     * AES accepts only 16, 24 or 32 key bytes, so a property with any other UTF-8 length makes
     * encrypt throw.
     */
    public static String key = System.getProperty("evnelia.api.key", "evnelia-api-2020");

    public static byte[] getKey() {
        return key.getBytes(StandardCharsets.UTF_8);
    }
}
