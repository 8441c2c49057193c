/*
 * Shared client that serialises a request object to JSON with Gson, encrypts the UTF-8 bytes with
 * Helpers.encrypt and the CryptoKeys key, and POSTs them with OkGo to ApiConfig.baseUrl() plus the
 * given path, with the tag attached.
 */
package app.net.manager;

import app.helper.Helpers;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import app.client.core.lib.ApiConfig;
import app.client.core.lib.util.CryptoKeys;

import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

public class ApiClient {

    public static ApiClient instance;
    public final Gson gson;
    public final HttpHeaders headers;

    public ApiClient() {
        gson = new Gson();
        headers = new HttpHeaders();
        headers.put("Content-Type", String.valueOf(HttpParams.MEDIA_TYPE_JSON));
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public <T> void post(String as, Object tag, Object params, AbsCallback<T> callback) {
        String url = ApiConfig.baseUrl() + as;
        String json = gson.toJson(params);
        // The body sent is the encrypted bytes, not readable JSON, although it carries the JSON
        // media type.
        byte[] body = Helpers.encrypt(json.getBytes(StandardCharsets.UTF_8), CryptoKeys.getKey());
        OkGo
                .<T>post(url)
                .tag(tag)
                .upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, body))
                .execute(callback);
    }

}
