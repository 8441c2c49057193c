/*
 * Singleton that serializes a request object with Gson, encrypts its UTF-8 bytes with the key from
 * CryptoKeys, and posts them through OkGo to ApiConfig's base URL plus a path. The caller's tag is
 * set on the request, where JsonCallback later reads it to drop results for closed screens.
 * Results reach the given callback through OkGo's execute rather than being returned.
 */
package app.net.client;

import app.helper.Helpers;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.nio.charset.StandardCharsets;

import app.lock.core.common.ApiConfig;
import app.lock.core.common.util.CryptoKeys;
import app.lock.core.common.util.Logger;
import okhttp3.RequestBody;

public class HttpClient {

    public static HttpClient instance;

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public final Gson gson;
    public final HttpHeaders headers;

    public HttpClient() {
        this.gson = new Gson();
        this.headers = new HttpHeaders();
        headers.put("Content-Type", String.valueOf(HttpParams.MEDIA_TYPE_JSON));
    }

    // Posts the data as encrypted JSON to the base URL plus the given path.
    public <T> void post(String urlPath,Object tag, Object data, AbsCallback<T> callback) {
        String api = ApiConfig.getBaseUrl() + urlPath;
        // A bare new Object() serializes to {}, so an endpoint without parameters still receives
        // an encrypted empty JSON object.
        String json = gson.toJson(data);
        // Logs only the request path; the request contents do not reach the debug log.
        Logger.debug("register--------------", urlPath);
        Logger.debug("OkGo", urlPath);
        byte[] aesData = json.getBytes(StandardCharsets.UTF_8);
        byte[] encryptBytes = Helpers.encrypt(aesData, CryptoKeys.getKey());
        // The request is tagged before execute so the tag travels with the call that callbacks
        // receive.
        PostRequest request = OkGo.post(api).tag(tag);
        request.upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, encryptBytes));
        request.execute(callback);
    }
}
