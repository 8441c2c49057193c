/*
 * Posts JSON to the API through OkGo, using one lazily created shared instance. The request object
 * is serialized with Gson, encrypted, and sent as the body to the configured base URL plus a path.
 */
package app.chat.model;

import app.helper.Helpers;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

import app.lock.sdk.core.ApiConfig;
import app.lock.sdk.core.util.CryptoKeys;
import app.lock.sdk.core.util.Logger;

public class HttpClient {
    public static HttpClient instance;
    public final Gson gson;
    public final HttpHeaders headers;

    public HttpClient() {
        HttpHeaders httpHeaders = new HttpHeaders();
        this.headers = httpHeaders;
        this.gson = new Gson();
        httpHeaders.put("Content-Type", String.valueOf(HttpParams.MEDIA_TYPE_JSON));
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /**
     * str is a path appended to ApiConfig.getBaseUrl(), obj becomes the OkGo request tag, obj2 is
     * the object serialized as the body, and absCallback receives the result. execute sends the
     * request asynchronously.
     */
    public <T> void post(String str, Object obj, Object obj2, AbsCallback<T> absCallback) {
        String str2 = ApiConfig.getBaseUrl() + str;
        String json = this.gson.toJson(obj2);
        Logger.log("register--------------", str2);
        Logger.log("OkGo", str2);
        // The JSON body is encrypted before it is sent.
        ((PostRequest) ((PostRequest) OkGo.post(str2).tag(obj)).upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, Helpers.encrypt(json.getBytes(StandardCharsets.UTF_8), CryptoKeys.getInstance())))).execute(absCallback);
    }
}
