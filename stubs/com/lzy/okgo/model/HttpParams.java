/*
 * Stand-in for OkGo (not served here): the media types the app sends.
 */
package com.lzy.okgo.model;

import okhttp3.MediaType;

public class HttpParams {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
}
