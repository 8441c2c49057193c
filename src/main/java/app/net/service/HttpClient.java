/*
 * Lazy singleton that sends requests through OkGo against ApiConfig's base URL. postJson
 * serializes a body with Gson, encrypts the UTF-8 bytes with the current key and posts them under
 * the JSON media type. uploadFile sends a multipart form with one file field. The tag passed in is
 * attached to each request, and ApiCallback reads it later to drop results for closed screens.
 */
package app.net.service;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import app.common.ApiConfig;
import app.common.util.CryptoKeys;
import app.util.Logger;
import app.model.rank.AddressInfo;
import app.net.callback.ApiCallback;
import app.util.ImageLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

public class HttpClient {
    public static HttpClient instance;
    public final Gson gson = new Gson();
    public final HttpHeaders headers = new HttpHeaders();

    public HttpClient() {
        headers.put("Content-Type", String.valueOf(HttpParams.MEDIA_TYPE_JSON));
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public <T> void uploadFile(String endpoint, Object tag, String key, File file, AbsCallback<T> callback) {
        PostRequest<T> request = OkGo.<T>post(ApiConfig.getBaseUrl() + endpoint).tag(tag);
        request.isMultipart(true).params(key, file).execute(callback);
    }

    public <T> void postJson(String endpoint, Object tag, Object body, AbsCallback<T> callback) {
        PostRequest<T> request = OkGo.<T>post(ApiConfig.getBaseUrl() + endpoint).tag(tag);
        // A null body serializes to the text "null".
        String json = gson.toJson(body);
        // Both log calls write the endpoint only, not the request body.
        Logger.log("register--------------", endpoint);
        Logger.log("OkGo", endpoint);
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        // The bytes sent are the encrypted form, labelled with the JSON media type.
        data = ImageLoader.encrypt(data, CryptoKeys.getKey());
        request.upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, data)).execute(callback);
    }

    /**
     * Posts the image as a multipart upload to a fixed endpoint; the callback receives
     * ApiResponse<AddressInfo>.
     */
    public void uploadImage(Object tag, String key, File file, ApiCallback<AddressInfo> callback) {
        uploadFile("/kt3FUiWxmnQyG4Mwu1U3SA==/mjFE_xf6duzl8-UrxS7mf9uy4SrIpv2o5N41FV4NUaU=", tag, key, file, callback);
    }

}
