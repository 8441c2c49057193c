/*
 * Turns OkGo responses into typed ApiResponse envelopes and routes them to two hooks, onApiSuccess
 * and onApiError. Before each request it adds a User-Agent and, when a token is stored, an
 * Authorization header. After the response, parsing runs in convertResponse, then onSuccess or
 * onError, both of which first drop the result when the request's tagged Activity or Fragment is
 * gone. Subclasses must fix T as a concrete type, since parsing reads it from the generic
 * superclass.
 */
package app.net.callback7;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.OkLogger;

import app.helper.AppHelper;
import app.image2.AppSession;
import app.image2.PrefsUtil;
import app.chat.core.base.model.ApiResponse;
import app.chat.client.ten.base.AppBase;
import app.chat.client.ten.base.ParameterizedTypeImpl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class ApiCallback<T> extends AbsCallback<ApiResponse<T>> {

    /**
     * Only a Fragment or Activity tag can mark a result gone: a Fragment counts when it has no
     * Activity or its Activity is finishing or destroyed. Any other tag, or none, returns false,
     * so the callbacks still run.
     */
    public final boolean isActivityGone(Response<ApiResponse<T>> response) {
        boolean isActivityGone = false;
        if(response != null && response.getRawCall() != null && response.getRawCall().request() != null && AppHelper.getRequestTag(response) != null){
            if(AppHelper.getRequestTag(response) instanceof Fragment){
                Activity activity = ((Fragment) AppHelper.getRequestTag(response)).getActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    isActivityGone = true;
                }
            }else if(AppHelper.getRequestTag(response) instanceof Activity){
                Activity activity = (Activity) AppHelper.getRequestTag(response);
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    isActivityGone = true;
                }
            }
        }
        return isActivityGone;
    }

    @Override
    public ApiResponse<T> convertResponse(okhttp3.Response response) {
        ApiResponse<T> data = null;
        try {
            if (response.code() == 200) {
                //以下代码是通过泛型解析实际参数,泛型必须传
                Type genType = getClass().getGenericSuperclass();
                // For new ApiCallback<LoginInfo>(){} this yields LoginInfo, giving
                // ApiResponse<LoginInfo>; a subclass whose superclass is not parameterized throws
                // here and the catch below returns null.
                Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                Type[] types = {type};
                ParameterizedTypeImpl type1 = new ParameterizedTypeImpl(ApiResponse.class, types);

                ResponseBody body = response.body();
                if (body != null) {
                    Gson gson = new Gson();
                    data = gson.fromJson(new JsonReader(body.charStream()), type1);
                }
            }
        } catch (Exception e) {
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        // Returns null for a non-200 status, a missing body or any exception while parsing.
        return data;
    }

    @Override
    public final void onError(Response<ApiResponse<T>> response) {
        super.onError(response);
        if (isActivityGone(response))
            return;
        // Transport failures report the HTTP status with apiCode -1 and no message or data.
        onApiError(response.code(), -1, null, null);
    }

    @Override
    public void onStart(Request<ApiResponse<T>, ? extends Request> request) {
        super.onStart(request);
        StringBuffer userAgent = new StringBuffer();
        // Produces, for example, locku/1.0.1/1 (Android X), with X taken from
        // Build.VERSION.RELEASE.
        StringBuffer append = userAgent.append("locku").append("/").append("1.0.1").append("/").append(1);
        String systemVersion = Build.VERSION.RELEASE;
        StringBuffer stringBuffer = append.append(" ").append("(Android ").append(systemVersion).append(")");
        String accessTokens = PrefsUtil.getString8(AppSession.getInstance().context,"sp_token_key");
        // The stored token is sent as the Authorization value as is; with no token the header is
        // left out.
        if (!TextUtils.isEmpty(accessTokens)) {
            request.headers("Authorization", accessTokens);
        }
        request.headers("User-Agent", stringBuffer.toString());
    }

    @Override
    public final void onSuccess(Response<ApiResponse<T>> response) {
        if (isActivityGone(response))
            return;
        if (response.body() != null) {
            // Code 0 means success. Code 1 clears the stored password and then reports
            // the business error to the listener.
            if (response.body().code == 0) {
                // The response msg is what subclasses receive as additional.
                onApiSuccess(response.body().data, response.body().msg);
            } else if (response.body().code == 1) {
                PrefsUtil.putString(AppSession.getInstance().context,"sp_pwd_key","");
                AppBase.getInstance();
                onApiError(response.code(), response.body().code, response.body().msg, response.body().data);
            } else {
                onApiError(response.code(), response.body().code, response.body().msg, response.body().data);
            }
        } else {
            // A missing envelope reports the HTTP status with apiCode -1.
            onApiError(response.code(), -1, null, null);
        }
    }

    /**
     * 返回业务成功结果data
     */
    public abstract void onApiSuccess(T data, final String additional);

    /**
     * 返回业务错误结果
     */
    public void onApiError(final int code, final int apiCode, String apiMessage, T data) {
    }
}
