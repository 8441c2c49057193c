/*
 * Sends POST requests whose JSON payload is passed through Helpers.encrypt before upload. Callers
 * supply an endpoint path relative to ApiConfig's base URL, a tag identifying the request, any
 * Gson-serializable parameter object and an OkGo callback. The single shared client instance is
 * created on first use.
 */
package app.image2;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import app.helper.Helpers;

import app.chat.core.base.ApiConfig;
import app.chat.core.base.util.CryptoKeys;
import app.chat.core.base.util.Logger;

import java.nio.charset.StandardCharsets;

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
        gson = new Gson();
        headers = new HttpHeaders();
        headers.put(HttpHeaders.HEAD_KEY_CONTENT_TYPE, HttpParams.MEDIA_TYPE_JSON + "");
    }

    /**
     * api is appended to the base URL as is, with no separator added, and the request runs through
     * OkGo with callback receiving the result.
     */
    public <T> void post(String api, Object requestTag, Object params, AbsCallback<T> callback) {

        String server = ApiConfig.getBaseUrl();
        String url = server + api;
        String requestBodyByJson = gson.toJson(params);
        // the body may carry credentials, so only the address is logged
        Logger.debug("register--------------", url);
        Logger.debug("OkGo", url);
        // The JSON is encoded as UTF-8 before encryption, so the body sent is the encrypted bytes,
        // labelled with the JSON media type.
        byte[] encryptRequest = Helpers.encrypt(requestBodyByJson.getBytes(StandardCharsets.UTF_8), CryptoKeys.getKey());
        PostRequest<T> request = OkGo.<T>post(url)
                .tag(requestTag);

        ((PostRequest) request.upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, encryptRequest))).execute(callback);
    }
}
