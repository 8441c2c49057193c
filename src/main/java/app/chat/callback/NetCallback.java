/*
 * Base OkGo callback that turns each JSON reply into an ApiResponse, whose data type comes from
 * the subclass's type argument, and routes the result to onApiSuccess or onApiError. Before each
 * request, onStart adds the Authorization header from the stored token and a User-Agent.
 * convertResponse parses the body, and onSuccess and onError then dispatch the result, but only
 * while the Fragment or Activity used as the request tag is still alive. An API code of 0 means
 * success, 1 clears the stored password and logs out, and any other code becomes an error.
 */
package app.chat.callback;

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
import app.lock.client.three.base.GenericType;
import app.lock.client.three.base.SessionManager;
import app.chat.model.AppContextHolder;
import app.chat.model.PrefsUtil;
import app.lock.sdk.core.data.ApiResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class NetCallback<T> extends AbsCallback {
    /**
     * Returns true only when the request tag is a Fragment whose Activity is null, finishing or
     * destroyed, or is an Activity that is finishing or destroyed. A missing response, call,
     * request or tag, or a tag of any other type, gives false, so callbacks still run.
     */
    public final boolean isActivityGone(Response response) {
        if (response == null || response.getRawCall() == null || response.getRawCall().request() == null || AppHelper.getRequestTag(response) == null) {
            return false;
        }
        if (AppHelper.getRequestTag(response) instanceof Fragment) {
            Activity activity = ((Fragment) AppHelper.getRequestTag(response)).getActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return true;
            }
            return false;
        } else if (!(AppHelper.getRequestTag(response) instanceof Activity)) {
            return false;
        } else {
            Activity activity2 = (Activity) AppHelper.getRequestTag(response);
            if (activity2 == null || activity2.isFinishing() || activity2.isDestroyed()) {
                return true;
            }
            return false;
        }
    }

    @Override
    public Object convertResponse(okhttp3.Response response) {
        try {
            // Only HTTP 200 with a body is parsed; any other status, or an exception while
            // parsing, returns null.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                if (body != null) {
                    // Reads T from the concrete subclass, such as FlagBean for new
                    // NetCallback<FlagBean>() {...}. A subclass that is not directly parameterized
                    // fails this cast, and the catch below turns that into a null result.
                    ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
                    ApiResponse apiResponse = (ApiResponse) new Gson().fromJson(new JsonReader(body.charStream()), (Type) new GenericType(ApiResponse.class, new Type[]{parameterizedType.getActualTypeArguments()[0]}));
                    if (apiResponse != null) {
                        apiResponse.data = apiResponse.data;
                    }
                    return apiResponse;
                }
            }
        } catch (Exception e2) {
            OkLogger.d("解析失败");
            e2.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onError(Response response) {
        super.onError(response);
        if (!isActivityGone(response)) {
            // Transport failures reach subclasses with API code -1 and no message or data, the
            // same shape as an empty body in onSuccess.
            onApiError(response.code(), -1, null, null);
        }
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        // Yields a value such as sampleapp/1.0.1/1 (Android 13) on a device running Android 13.
        StringBuffer append = new StringBuffer().append("sampleapp").append("/").append("1.0.1").append("/").append(1).append(" ").append("(Android ").append(Build.VERSION.RELEASE).append(")");
        String pref = PrefsUtil.getPref(AppContextHolder.getInstance().context, "sp_token_key");
        // The Authorization header is sent only when a token is stored under sp_token_key; getPref
        // returns an empty string when there is none.
        if (!TextUtils.isEmpty(pref)) {
            request.headers("Authorization", pref);
        }
        request.headers("User-Agent", append.toString());
    }

    @Override
    public final void onSuccess(Response response) {
        if (!isActivityGone(response)) {
            if (response.body() != null) {
                if (((ApiResponse) response.body()).code == 0) {
                    // Code 0: the payload's data is cast to T and passed along with the message.
                    onApiSuccess((T) ((ApiResponse) response.body()).data, ((ApiResponse) response.body()).msg);
                } else if (((ApiResponse) response.body()).code == 1) {
                    // Code 1: clear the stored password and end the session.
                    PrefsUtil.putPref(AppContextHolder.getInstance().context, "sp_pwd_key", "");
                    SessionManager.logout();
                    // The session has ended, so no further callback runs.
                    return;
                } else {
                    // Any other code passes the HTTP status and the API code, plus message and
                    // data, so subclasses can tell them apart.
                    onApiError(response.code(), ((ApiResponse) response.body()).code, ((ApiResponse) response.body()).msg, (T) ((ApiResponse) response.body()).data);
                }
            } else {
                onApiError(response.code(), -1, null, null);
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to HTTP failures, empty bodies and
     * non-zero API codes other than 1.
     */
    public void onApiError(int i, int i2, String str, T t) {
    }

    public abstract void onApiSuccess(T t, String str);
}
