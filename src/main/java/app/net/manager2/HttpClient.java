/*
 * Lazily created singleton that posts request objects as JSON: the URL is ApiConfig's base URL
 * plus the given path, the body is Gson output passed through t.r with CryptoKeys' key, and the
 * caller's tag and callback are handed to OkGo.
 */
package app.net.manager2;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.nio.charset.StandardCharsets;

import okhttp3.RequestBody;

import app.api.ApiConfig;
import app.util.CryptoKeys;
import util.t;

public class HttpClient {

    public static HttpClient instance;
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

    /**
     * Example: path "/a" becomes base URL + "/a". Gson serializes an empty new Object() as "{}",
     * and the tag is passed to OkGo unchanged so a callback can look it up again.
     */
    public <T> void post(String path, Object tag, Object body, AbsCallback<T> callback) {
        String url = ApiConfig.getBaseUrl() + path;

        String json = gson.toJson(body);

        // the JSON body is sent encrypted
        byte[] encrypted = t.r(json.getBytes(StandardCharsets.UTF_8), CryptoKeys.getKey());

        PostRequest<T> post = OkGo.<T>post(url).tag(tag)
                .upRequestBody(RequestBody.create(HttpParams.MEDIA_TYPE_JSON, encrypted));
        post.execute(callback);
    }



}
