/*
 * Sends POST requests through OkGo. Each call prefixes the path with ApiConfig's base URL and
 * turns the parameter object into JSON with the shared Gson instance. It then passes the UTF-8
 * bytes through Helpers.encrypt before they become the request body, and responses go straight to
 * the caller's callback.
 */
package app.net.api2;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import app.helper.Helpers;

import app.common.ApiConfig;
import app.common.util.CryptoKeys;
import app.common.util.Logger;

import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

public class HttpClient {

    public final HttpHeaders headers;
    public final Gson gson = new Gson();
    public static HttpClient instance;

    public HttpClient() {
        this.headers = new HttpHeaders();
        this.headers.put("Content-Type", String.valueOf(HttpParams.MEDIA_TYPE_JSON));
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public <T> void post(String url, Object tag, Object param, AbsCallback<T> callback) {
        String finalUrl = ApiConfig.getBaseUrl() + url;
        final String json = gson.toJson(param);
        // The request URL is logged before the body is encoded.
        Logger.debug("register--------------", finalUrl);
        Logger.debug("OkGo", finalUrl);
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        byte[] responseData = Helpers.encrypt(data, CryptoKeys.getKey());
        // The tag reaches OkGo unchanged, so requests can later be cancelled by it and callbacks
        // can read it back from the response.
        OkGo.<T>post(finalUrl).tag(tag).upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, responseData)).execute(callback);
    }

}
