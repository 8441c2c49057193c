/*
 * Base OkGo callback that parses each response into ApiResponse<T> and routes it. Code 0 goes to
 * onDataSuccess and code 1 clears the stored password and logs out. Any other code, or a transport
 * error, goes to onFailure. Before sending, onStart adds the User-Agent header and, when a token
 * is stored, the Authorization header. Results are dropped when the request's Activity or Fragment
 * tag is finishing or destroyed.
 */
package app.net.callback6;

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

import app.base.BaseApplication;
import app.base.TypeHolder;
import app.helper.AppHelper;
import app.model.ApiResponse;
import app.net.api2.AuthManager;
import app.net.api2.PrefsUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<ApiResponse<T>> {

    /**
     * Returns true only for a Fragment tag whose Activity is null, finishing or destroyed, or for
     * an Activity tag that is finishing or destroyed; other tags, a null tag or a null response
     * give false.
     */
    public final boolean isActivityGone(Response response) {
        if (response != null) {
            if (response.getRawCall() != null) {
                if (response.getRawCall().request() == null)
                    return false;
                else if (AppHelper.getRequestTag(response) == null) {
                    return false;
                } else if (AppHelper.getRequestTag(response) instanceof Fragment) {
                    Activity activity = ((Fragment) AppHelper.getRequestTag(response)).getActivity();
                    return activity == null || activity.isFinishing() || activity.isDestroyed();
                } else if (AppHelper.getRequestTag(response) instanceof Activity) {
                    Activity activity = (Activity) AppHelper.getRequestTag(response);
                    return activity == null || activity.isFinishing() || activity.isDestroyed();
                }
            }
        }
        return false;
    }

    @Override
    public ApiResponse<T> convertResponse(okhttp3.Response response) {
        ApiResponse<T> apiResponse = null;
        try {
            // Only HTTP 200 with a body is parsed; other codes, a missing body or a parse error
            // all return null.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                if (body == null)
                    return apiResponse;
                Type type;
                //noinspection unchecked
                type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                apiResponse = new Gson().fromJson(new JsonReader(body.charStream()), new TypeHolder(ApiResponse.class, new Type[]{type}));
                if (apiResponse != null) {
                    apiResponse.data = apiResponse.data;
                }
            }
        } catch (Exception e) {
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        return apiResponse;
    }

    @Override
    public final void onError(Response<ApiResponse<T>> response) {//http请求异常
        super.onError(response);
        if (isActivityGone(response))
            return;
        // Transport failures report the HTTP code with error code -1 and no message or data.
        onFailure(response.code(), -1, null, null);
    }

    @Override
    public void onStart(Request<ApiResponse<T>, ? extends Request> request) {
        super.onStart(request);

        StringBuffer userAgent = new StringBuffer();
        // Builds, for example, locku/1.0.1/1 (Android 11) on a device whose OS release is 11.
        userAgent.append("locku").append("/").append("1.0.1").append("/").append(1);
        String appVersion = Build.VERSION.RELEASE;
        userAgent.append(" ").append("(Android ").append(appVersion).append(")");

        String token;
        // The token is read from preferences again for every request, so a new login applies to
        // the next call.
        if (!TextUtils.isEmpty((token = PrefsUtil.getString(AuthManager.getInstance().context, "sp_token_key")))) {
            request.headers("Authorization", token);
        }
        request.headers("User-Agent", userAgent.toString());

    }

    @Override
    public final void onSuccess(Response<ApiResponse<T>> response) {//http请求成功
        if (isActivityGone(response))
            return;


        // With no parsed body, onFailure gets error code -1 and no message or data.
        if (response.body() != null) {

            if (response.body().code == 0) {//数据
                onDataSuccess(response.body().data, response.body().message);
            } else if (response.body().code == 1) {
                PrefsUtil.putString(AuthManager.getInstance().context, "sp_pwd_key", "");
                BaseApplication.logout();
                // Returns after logging out, so neither callback method
                // runs.
                return;
            } else {//失败
                onFailure(response.code(), response.body().code, response.body().message, response.body().data);
            }
        } else {
            onFailure(response.code(), -1, null, null);
        }
    }

    public abstract void onDataSuccess(T data, String message);

    public void onFailure(int httpCode, int errorCode, String message, T data) {

    }

}
