/*
 * Stand-in for OkGo (not served here): the common part of a request. execute() calls onStart,
 * runs the call on OkHttp's threads, converts the body there and delivers the result on the main
 * thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {

    public final String url;
    public Object tag;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** How often a failed request is tried again; the stand-in never tries again. */
    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public abstract RequestBody generateRequestBody();

    public void execute(AbsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // onStart runs on the thread that calls execute, while OkGo posts it to the main thread.
        callback.onStart(this);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag).post(generateRequestBody());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkGo.client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Response<T> response = new Response<>();
                response.rawCall = call;
                response.exception = e;
                main.post(() -> {
                    callback.onError(response);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response = new Response<>();
                response.rawCall = call;
                response.rawResponse = raw;
                try {
                    response.body = callback.convertResponse(raw);
                } catch (Throwable e) {
                    response.exception = e;
                } finally {
                    raw.close();
                }
                main.post(() -> {
                    // Any non-2xx code fails here after converting, while OkGo fails only 404 and
                    // 5xx, before converting.
                    if (response.exception == null && raw.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
