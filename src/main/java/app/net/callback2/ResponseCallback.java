/*
 * Base OkGo callback that decodes the server's `ApiResponse` envelope and dispatches to `onData`
 * or `onFailure`. `onStart` adds a User-Agent header, and an Authorization header when a token is
 * stored. `convertResponse` parses an HTTP 200 body as `ApiResponse` of the subclass's type
 * argument. `onSuccess` and `onError` drop results whose request tag is a finished or destroyed
 * `Activity` or `Fragment`, then route by the envelope code. Subclasses must fix `T` concretely,
 * as anonymous classes do, because it is read from the generic superclass.
 */
package app.net.callback2;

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

import app.common.BaseApplication;
import app.common.ParameterizedTypeImpl;
import app.helper.AppHelper;
import app.net.api.AppContextHolder;
import app.net.api.PrefsUtils;

import core.model.ApiResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class ResponseCallback<T> extends AbsCallback {
    public abstract void onData(T data, String msg);

    /**
     * The default does nothing, so subclasses that don't override it ignore failures.
     */
    public void onFailure(int code, int errCode, String msg, T data) {

    }

    /**
     * True only when the tag is a `Fragment` whose activity is null, finishing or destroyed, or an
     * `Activity` that is finishing or destroyed. A missing tag or any other type gives false.
     */
    public final boolean isActivityGone(Response response) {
        if (response != null && response.getRawCall() != null && response.getRawCall().request() != null && AppHelper.getRequestTag(response) != null) {
            if (AppHelper.getRequestTag(response) instanceof Fragment) {
                Activity aty = ((Fragment) AppHelper.getRequestTag(response)).getActivity();
                return aty == null || aty.isFinishing() || aty.isDestroyed();
            } else if (AppHelper.getRequestTag(response) instanceof Activity) {
                Activity aty = (Activity) AppHelper.getRequestTag(response);
                return aty == null || aty.isFinishing() || aty.isDestroyed();
            }
        }

        return false;
    }

    @Override
    public Object convertResponse(okhttp3.Response response) {
        try {
            // A non-200 code, an empty body or a parse error returns null, which `onSuccess`
            // reports as a failure with errCode -1.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                if (body != null) {
                    // For example, `new ResponseCallback<StatusInfo>(){}` yields `StatusInfo`, so
                    // the body is parsed as `ApiResponse<StatusInfo>`. A superclass that is not
                    // parameterized throws here, and the catch turns that into null.
                    Type type = ((ParameterizedType)getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    Type clientType = new ParameterizedTypeImpl(ApiResponse.class, new Type[]{type});
                    Gson gson = new Gson();
                    JsonReader reader = new JsonReader(body.charStream());
                    ApiResponse data = gson.fromJson(reader, clientType);
                    if (data != null) {
                        data.data = data.data;
                    }
                    return data;
                }
            }
        } catch (Exception e) {
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        StringBuffer uaBuffer = new StringBuffer();
        // Fixed client name and version, followed by the Android release, e.g. "(Android 13)".
        String locuAndVersion = "locku" + "/" + "1.0.1" + "/" + 1 + " ";
        String clientInfo = "(Android " + Build.VERSION.RELEASE + ")";
        uaBuffer.append(locuAndVersion).append(clientInfo);
        String token = PrefsUtils.getString3(AppContextHolder.getInstance().appContext, "sp_token_key");
        // The stored token is sent as-is, with no scheme prefix, and only when it is non-empty.
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("User-Agent", uaBuffer.toString());
    }

    @Override
    public final void onError(Response response) {
        super.onError(response);
        if (isActivityGone(response)) {
            return;
        }
        // HTTP-level errors carry errCode -1 with no message or data.
        onFailure(response.code(), -1, null, null);
    }

    @Override
    public final void onSuccess(Response response) {
        if (isActivityGone(response)) {
            return;
        }
        ApiResponse data = (ApiResponse) response.body();
        if (data == null) {
            onFailure(response.code(), -1, null, null);
        } else if (data.code == 0) {
            onData((T)data.data, data.msg);
        } else if (data.code == 1) {

            // Code 1 clears the stored password before reporting failure; the token stays in
            // place.
            PrefsUtils.putString(AppContextHolder.getInstance().appContext, "sp_pwd_key", "");
            BaseApplication.getInstance();
            onFailure(response.code(), data.code, data.msg, (T)data.data);
        } else {
            // Any other envelope code goes to `onFailure` with the server's code, message and
            // data.
            onFailure(response.code(), data.code, data.msg, (T)data.data);
        }
    }
}
