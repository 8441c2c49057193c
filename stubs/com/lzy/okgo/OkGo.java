/*
 * Stand-in for OkGo (not served here): the members the app calls, handing each request on to
 * OkHttp and its results to the callback on the main thread, as OkGo does.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    public static final OkHttpClient client = new OkHttpClient();
    public static final OkGo instance = new OkGo();

    public static OkGo getInstance() {
        return instance;
    }

    /** Cancels the queued and running requests tagged with the given tag. */
    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
