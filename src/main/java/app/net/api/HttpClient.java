/*
 * Sends encrypted JSON POST requests through OkGo. `postJson` prefixes the API base URL and
 * serializes the body with Gson. It encrypts the UTF-8 bytes with `Helpers.encrypt` and the key
 * from `CryptoKeys`, and sends them as the request body. The response goes to the given callback.
 */
package app.net.api;

import app.helper.Helpers;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import core.ApiConfig;
import core.util.CryptoKeys;
import core.util.Logger;

import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

public class HttpClient {
    public static HttpClient instance = null;
    public final Gson gson;

    public final HttpHeaders headers;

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

    public <T> void postJson(String url, Object tag, Object body, AbsCallback<T> callback) {
        url = ApiConfig.getBaseUrl() + url;
        String json = gson.toJson(body);
        Logger.info("register--------------", url);
        Logger.info("OkGo", url);
        byte[] rawBytes = json.getBytes(StandardCharsets.UTF_8);
        // The wire body is the encrypted bytes, not the plain JSON, although the media type stays
        // JSON.
        byte[] postBody = Helpers.encrypt(rawBytes, CryptoKeys.getKey());

        PostRequest<T> request = OkGo.<T>post(url)
                .tag(tag)
                .upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, postBody));
        // OkGo's `execute` with a callback runs asynchronously, so this returns before the
        // callback fires.
        request.execute(callback);

    }
}
