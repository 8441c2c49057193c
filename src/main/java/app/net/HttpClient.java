/*
 * Posts a body to a path under the configured base URL. Gson turns the body into JSON, its UTF-8
 * bytes are encrypted with a key from CryptoKeys, and OkGo sends the result with the JSON media
 * type. One lazily created instance holds the shared Gson.
 */
package app.net;

import app.helper.Helpers;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import app.common.ApiConfig;
import app.common.util.CryptoKeys;
import app.common.util.Logger;

import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

public class HttpClient {

    public static HttpClient instance;
    public final HttpHeaders headers;
    public final Gson gson;

    public HttpClient() {
        gson = new Gson();
        headers = new HttpHeaders();
        headers.put("Content-Type", String.valueOf(HttpParams.MEDIA_TYPE_JSON));
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * The callback decides how the reply is parsed and where results go. The tag is attached to
     * the OkGo request and reaches the callback through the response.
     */
    public <T> void post(String path, Object tag, Object body, AbsCallback<T> callback) {
        String url = ApiConfig.getBaseUrl() + path;
        String s = gson.toJson(body);
        Logger.d("register--------------", url);
        Logger.d("OkGo", url);
        // the JSON body is encrypted before it is sent
        byte[] bytes = Helpers.encrypt(s.getBytes(StandardCharsets.UTF_8), CryptoKeys.getKey());
        // The body is declared as JSON even though the bytes sent are the encrypted form of that
        // JSON.
        OkGo.<T>post(url).tag(tag).upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, bytes)).execute(callback);
    }
}
