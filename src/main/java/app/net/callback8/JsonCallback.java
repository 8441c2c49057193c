/*
 * Base callback for JSON requests: onStart adds the auth and user-agent headers, convertResponse
 * parses a 200 body into an ApiResponse whose data type is the subclass's type argument, and
 * onSuccess and onError route the outcome by the envelope code to handleData or onRequestFailed.
 * Both routes are skipped when the Fragment or Activity tagged on the request is gone, and since
 * those hooks are final, subclasses override only handleData and onRequestFailed.
 */
package app.net.callback8;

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
import app.net.client2.AppContextHolder;
import app.net.client2.Prefs;
import app.model.ApiResponse;
import app.core.BaseApplication;
import app.core.GenericResponseType;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback {

    public abstract void handleData(T t, String str);

    /**
     * True only when the request's tag is an Activity, or a Fragment whose host Activity, that is
     * null, finishing or destroyed; a missing response, call, request or tag, or a tag of any
     * other type, gives false, so the result is still delivered.
     */
    public final boolean isCallerGone(Response response) {
        if (response != null && response.getRawCall() != null && response.getRawCall().request() != null && AppHelper.getRequestTag(response) != null) {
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
        return false;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        StringBuffer userAgent = new StringBuffer();
        String releaseVersion = Build.VERSION.RELEASE;
        // A fixed app prefix followed by the OS release, e.g. release 13 gives a value ending in
        // "/1 (Android 13)".
        StringBuffer stringBuffer = userAgent.append("locku").append("/").append("1.0.1").append("/").append(1).append(" ").append("(Android ").append(releaseVersion).append(")");
        // Prefs.getString returns an empty string when no token is stored, so the Authorization
        // header is then left out.
        String token = Prefs.getString(AppContextHolder.getInstance().context, "sp_token_key");
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("User-Agent", stringBuffer.toString());
    }

    @Override
    public Object convertResponse(okhttp3.Response response) {
        try {
            // Any status other than 200, a missing body or a parse error returns null, which
            // onSuccess reports as errorCode -1.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                if (body != null) {
                    JsonReader jsonReader = new JsonReader(body.charStream());
                    // The type argument is read from the concrete subclass's direct superclass, so
                    // callbacks are written as new JsonCallback<X>() {...}; a subclass whose
                    // direct superclass is not a parameterised JsonCallback fails this cast, and
                    // the catch turns that into a null result.
                    ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
                    Type type2 = type.getActualTypeArguments()[0];

                    Type[] eArr = {type2};

                    GenericResponseType type3 = new GenericResponseType(ApiResponse.class, eArr);
                    ApiResponse apiResponse = (ApiResponse) new Gson().fromJson(jsonReader, type3);
                    if (apiResponse != null) {
                        apiResponse.data = apiResponse.data;
                    }
                    return apiResponse;
                }
            }
        } catch (Exception e) {
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onSuccess(Response response) {
        if (!isCallerGone(response)) {
            if (response.body() == null) {
                onRequestFailed(response.code(), -1, null, null);
            } else if (((ApiResponse) response.body()).code == 0) {
                handleData((T) ((ApiResponse) response.body()).data, ((ApiResponse) response.body()).message);
            } else if (((ApiResponse) response.body()).code == 1) {
                Prefs.putString(AppContextHolder.getInstance().context, "sp_pwd_key", "");
                BaseApplication.onSessionExpired();
                onRequestFailed(response.code(), ((ApiResponse) response.body()).code, ((ApiResponse) response.body()).message, (T) ((ApiResponse) response.body()).data);
            } else {
                onRequestFailed(response.code(), ((ApiResponse) response.body()).code, ((ApiResponse) response.body()).message, (T) ((ApiResponse) response.body()).data);
            }
        }
    }

    public void onRequestFailed(int statusCode, int errorCode, String message, T data) {
    }

    @Override
    public final void onError(Response response) {
        super.onError(response);
        // Transport errors map to errorCode -1 with no message or data, the same as a null body.
        if (!isCallerGone(response)) {
            onRequestFailed(response.code(), -1, null, null);
        }
    }
}
