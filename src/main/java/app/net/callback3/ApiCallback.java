/*
 * Base OkGo callback that parses an HTTP 200 body into ApiResponse<T> and routes it to
 * onApiSuccess or onApiError by the body's code. onStart adds the stored token and a fixed
 * User-Agent before the request is sent. convertResponse builds the Gson type from the subclass's
 * type argument. onSuccess and onError drop the result when the request tag's screen is gone, and
 * only onApiSuccess must be implemented, since onApiError is empty unless overridden.
 */
package app.net.callback3;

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

import app.client.core.lib.model.ApiResponse;
import app.net.manager.PrefsUtil;
import app.net.manager.SessionManager;
import app.client.feature.five.support.LoginRedirect;
import app.client.feature.five.support.ParameterizedTypeImpl;
import app.helper.AppHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 这里统一处理服务器返回的错误码：
 * -1：请求失败或没有返回内容
 * 0：成功
 * 1：会话失效
 */
public abstract class ApiCallback<T> extends AbsCallback<ApiResponse<T>> {

    /**
     * Returns true only for a Fragment tag whose Activity is null, finishing or destroyed, or an
     * Activity tag that is finishing or destroyed. A missing response, call, request or tag, or a
     * tag of any other type, gives false, so the result is still delivered.
     */
    public final boolean isActivityGone(Response response) {
        if (response == null || response.getRawCall() == null
                || response.getRawCall().request() == null
                || AppHelper.getRequestTag(response) == null) {
            return false;
        }
        if (AppHelper.getRequestTag(response) instanceof Fragment) {
            Fragment fragment = (Fragment) AppHelper.getRequestTag(response);
            Activity activity = fragment.getActivity();
            return (activity == null || activity.isFinishing() || activity.isDestroyed());
        }
        if (AppHelper.getRequestTag(response) instanceof Activity) {
            Activity activity = (Activity) AppHelper.getRequestTag(response);
            return (activity == null || activity.isFinishing() || activity.isDestroyed());
        }
        return false;
    }

    @Override
    public ApiResponse<T> convertResponse(okhttp3.Response response) {
        try {
            if (response.code() == 200) {
                ResponseBody body = response.body();
                if (body != null) {

                    Class<?> clz = ApiResponse.class;
                    // T is read from the anonymous subclass's generic superclass, so subclasses
                    // must give a concrete type argument, as in new ApiCallback<FlagBean>() {}. A
                    // raw subclass makes the ParameterizedType cast throw, and the catch turns
                    // that into null.
                    Type types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

                    ParameterizedType type = new ParameterizedTypeImpl(clz, new Type[]{types});

                    ApiResponse<T> result = new Gson().fromJson(new JsonReader(body.charStream()), type);
                    if (result != null) {
                        result.data = result.data;
                    }

                    return result;
                }
            }
        } catch (Exception e) {
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        // Non-200 codes, a missing body and parse failures all return null; onSuccess treats a
        // null body as server code -1.
        return null;
    }


    @Override
    public void onStart(Request<ApiResponse<T>, ? extends Request> request) {
        super.onStart(request);
        StringBuffer buffer = new StringBuffer();
        String systemVersion = android.os.Build.VERSION.RELEASE;
        buffer.append("locku")
                .append("/").append("1.0.1").append("/").append(1)
                .append(" ").append("(Android ").append(systemVersion).append(")");

        // The stored token is sent as the raw Authorization value; an empty preference string
        // means no header.
        String token = PrefsUtil.getPref(SessionManager.getInstance().context, "sp_token_key");
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        // User-Agent is set on every request, whether or not a token exists.
        request.headers("User-Agent", buffer.toString());
    }


    @Override
    public final void onError(Response<ApiResponse<T>> response) {
        super.onError(response);
        if (isActivityGone(response)) return;
        // Transport failures report the HTTP status as eCode, -1 as the server code, and null
        // message and data.
        onApiError(response.code(), -1, null, null);
    }

    @Override
    public final void onSuccess(Response<ApiResponse<T>> response) {
        if (isActivityGone(response)) return;
        if (response.body() != null) {
            // Only code 0 counts as success; every other code, including 1, reaches onApiError
            // with the body's msg and data.
            if (response.body().code == 0) {
                onApiSuccess(response.body().data, response.body().msg);
            } else if (response.body().code == 1) {
                //1:会话失效，清除保存的密码
                PrefsUtil.putPref(SessionManager.getInstance().context, "sp_pwd_key", "");
                LoginRedirect.getInstance();
                onApiError(response.code(), response.body().code, response.body().msg, response.body().data);
            } else {
                onApiError(response.code(), response.body().code, response.body().msg, response.body().data);
            }
        } else {
            onApiError(response.code(), -1, null, null);
        }
    }

    public abstract void onApiSuccess(T response, String msg);

    public void onApiError(int eCode, int serverErrorCode, String msg, T data) {
    }

}
