/*
 * Base for the JSON API callbacks. onStart adds auth, user-agent and language headers, and
 * convertResponse parses the body into ApiResponse of the subclass's type argument. onSuccess and
 * onError then sort the result by business code into onBizSuccess or onBizError. Results are
 * dropped when the request tag is an Activity or Fragment that is gone. The biz methods forward to
 * onSuccess(T, String) and onFailure, so a subclass may override either layer.
 */
package app.net.callback;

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
import app.base.ParameterizedTypeImpl;
import app.common.model.ApiResponse;
import app.helper.AppHelper;
import app.net.service.SpUtil;
import app.net.service.UserSession;
import app.util.ImageLoader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * 网络回调基类，处理公共响应
 */
public abstract class ApiCallback<T> extends AbsCallback<ApiResponse<T>> {
    /**
     * True only for a Fragment tag whose activity is null, finishing or destroyed, or for an
     * Activity tag that is finishing or destroyed; any other or missing tag counts as alive, so a
     * RoomSessionManager tag always gets its callbacks.
     */
    public final boolean isContextGone(Response<ApiResponse<T>> response) {
        if (response == null) {
            return false;
        }
        if (response.getRawCall() != null && response.getRawCall().request() != null) {
            Object tag = AppHelper.getRequestTag(response);
            if (tag == null){
                return false;
            }
            if (tag instanceof Fragment) {
                Activity activity = ((Fragment) tag).getActivity();
                return activity == null || activity.isFinishing() || activity.isDestroyed();
            } else if (tag instanceof Activity) {
                Activity activity = ((Activity) tag);
                return activity == null || activity.isFinishing() || activity.isDestroyed();
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 解析HTTP消息体
     */
    @Override
    public ApiResponse<T> convertResponse(okhttp3.Response response) {
        try {
            // Anything but HTTP 200 yields null, as do a missing body and any exception caught
            // below.
            if (response.code() != 200) {
                return null;
            }
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            // Reads T from the concrete class's direct superclass, so it works for
            // ChatRoomEnterCallback (T = CountBean) or an anonymous new ApiCallback<FlagBean>(){};
            // a class that isn't parameterized there makes the cast throw, and null is returned.
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            JsonReader jsonReader = new JsonReader(body.charStream());
            // Building ApiResponse<T> at runtime lets Gson fill data as T instead of a generic
            // map.
            ParameterizedTypeImpl type1 = new ParameterizedTypeImpl(ApiResponse.class, new Type[]{type});
            ApiResponse<T> responseBean = new Gson().fromJson(jsonReader, type1);
            return responseBean;
        } catch (Exception e) {
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * HTTP 非200响应和断网的处理
     */
    @Override
    public final void onError(Response<ApiResponse<T>> response) {
        super.onError(response);
        if (isContextGone(response)) {
            return;
        }
        // HTTP failures reach subclasses with bizCode -1 and no message or data.
        onBizError(response.code(), -1, null, null);
    }

    /**
     * 请求开始前添加公共请求头
     */
    @Override
    public void onStart(Request<ApiResponse<T>, ? extends Request> request) {
        super.onStart(request);
        StringBuffer userAgentBuf = new StringBuffer();
        String version = Build.VERSION.RELEASE;
        // On a device whose release string is 13 this ends in "(Android 13)", after the fixed
        // name/1.0.1/1 prefix.
        userAgentBuf.append("locku-lite").append("/").append("1.0.1").append("/").append(1).append(" ").append("(Android ").append(version).append(")");
        String token = UserSession.getInstance().getToken();
        /* 增加Token */
        if (!TextUtils.isEmpty(token)) {
            // With no stored token the header is left out, not sent empty.
            request.headers("Authorization", token);
        }
        request.headers("User-Agent", userAgentBuf.toString());
        request.headers("lang", Locale.getDefault().getLanguage());
    }

    /**
     * 网络请求成功，并解析完成后的回调
     */
    @Override
    public final void onSuccess(Response<ApiResponse<T>> response) {
        if (isContextGone(response)) {
            return;
        }
        if (response.body() != null) {
            // Code 0 is success; code 1 clears the saved "sp_pwd_key" value and forces a logout
            // without calling either subclass hook; any other code goes to onBizError with the
            // HTTP code, body code, message and data.
            if (response.body().code == 0) {
                onBizSuccess(response.body().data, response.body().msg);
            }else if(response.body().code == 1){
                SpUtil.putString(UserSession.getInstance().context,"sp_pwd_key","");
                ImageLoader.forceLogout(BaseApplication.instance.currentActivity);
            }else{
                // biz fail
                onBizError(response.code(), response.body().code, response.body().msg, response.body().data);
            }
        } else {
            // A null parsed body, which convertResponse returns on failure, is reported with
            // bizCode -1.
            onBizError(response.code(), -1, null, null);
        }
    }

    /**
     * 请求成功并且解析成功的回调
     * @param data 返回数据结构
     * @param message 返回的提示信息
     */
    public void onBizSuccess(T data, String message) {
        // An override of onBizSuccess that doesn't call super leaves onSuccess(T, String) unused.
        onSuccess(data, message);
    }

    /**
     * The same callback under the name the screens' callbacks override.
     */
    public void onSuccess(T data, String message) {

    }

    /**
     * 出现业务错误，或HTTP请求失败
     * @param httpCode http code
     * @param bizCode 轻量端自定义错误码
     * @param message 返回的提示信息
     */
    public void onBizError(int httpCode, int bizCode, String message, T data) {
        // Same rule here: an onBizError override without super skips onFailure.
        onFailure(httpCode, bizCode, message, data);
    }

    /**
     * The same callback under the name the screens' callbacks override.
     */
    public void onFailure(int httpCode, int bizCode, String message, T data) {

    }
}
