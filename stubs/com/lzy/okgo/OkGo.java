/*
 * Stand-in for OkGo (not served here): the members the app calls, handing each request on to
 * OkHttp and its results to the callback on the main thread, as OkGo does.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {

    public static final OkHttpClient client = new OkHttpClient();

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
