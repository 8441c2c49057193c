/*
 * Stand-in for OkGo (not served here): the result of a request, handing on to OkHttp's call.
 */
package com.lzy.okgo.model;

import okhttp3.Call;

public class Response<T> {

    public Call rawCall;

    public Call getRawCall() {
        return rawCall;
    }
}
