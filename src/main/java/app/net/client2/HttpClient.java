/*
 * Shared singleton that posts any request object as JSON: Gson serialises the body, its UTF-8
 * bytes are encrypted by Helpers.encrypt with the key from CryptoKeys, and the result is sent with
 * the JSON media type to ApiConfig's base URL plus the given path.
 */
package app.net.client2;

import app.helper.Helpers;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

import app.api.ApiConfig;
import app.util.CryptoKeys;
import app.util.Logger;

public class HttpClient {
    public static HttpClient instance;
    public final Gson gson = new Gson();
    public final HttpHeaders headers = new HttpHeaders();

    public HttpClient() {
        this.headers.put("Content-Type", HttpParams.MEDIA_TYPE_JSON.toString());
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * path is concatenated to the base URL with no separator added, and the tag object is handed
     * to OkGo unchanged.
     */
    public <T> void post(String path, Object padding, Object requestBody, AbsCallback<T> absCallback) {
        String dataUrl = ApiConfig.getBaseUrl() + path;
        String json = this.gson.toJson(requestBody);
        // Both debug lines log the request URL, not the plaintext JSON.
        Logger.debug("register--------------", dataUrl);
        Logger.debug("OkGo", dataUrl);
        OkGo.<T>post(dataUrl).tag(padding).upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, Helpers.encrypt(json.getBytes(StandardCharsets.UTF_8), CryptoKeys.getKey()))).execute(absCallback);
    }
}
