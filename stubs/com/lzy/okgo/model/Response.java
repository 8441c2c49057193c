/*
 * Stand-in for OkGo (not served here): the result of a request, handing on to OkHttp's call and
 * response.
 */
package com.lzy.okgo.model;

import okhttp3.Call;

public class Response<T> {

    public T body;
    public Throwable exception;
    public Call rawCall;
    public okhttp3.Response rawResponse;

    public T body() {
        return body;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public boolean isSuccessful() {
        return rawResponse != null && rawResponse.isSuccessful();
    }

    public String message() {
        return rawResponse != null ? rawResponse.message() : String.valueOf(exception);
    }

    public Call getRawCall() {
        return rawCall;
    }
}
