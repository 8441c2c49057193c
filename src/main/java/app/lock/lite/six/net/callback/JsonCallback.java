/*
 * Turns a JSON HTTP reply into an ApiResponse whose data type is the subclass's type argument,
 * then routes it to onDataReceived or onFailed. OkGo drives the order: onStart adds headers,
 * convertResponse parses, then onSuccess or onError runs. Both result paths first drop replies
 * whose request tag is a finishing or destroyed Activity, or a Fragment without a live Activity.
 * Server code 0 is success, code 1 blanks the stored password and logs out, and any other code
 * goes to onFailed.
 */
package app.lock.lite.six.net.callback;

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

import app.lock.core.common.model.ApiResponse;
import app.lock.lite.six.base.BaseApplication;
import app.lock.lite.six.base.ParameterizedTypeImpl;
import app.net.client.ContextHolder;
import app.net.client.Prefs;
import app.helper.AppHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<ApiResponse<T>> {

    @Override
    public ApiResponse<T> convertResponse(okhttp3.Response response) {
        ApiResponse<T> dataResponse = null;
        try {
            int responseCode = response.code();
            // Only HTTP 200 (0xc8) with a body is parsed; any other status leaves the result null.
            if (responseCode == 0xc8) {
                ResponseBody body = response.body();
                if (body != null) {
                    // The element type comes from the subclass's generic superclass, so callers
                    // must subclass with a concrete type, as in new JsonCallback<FlagBean>(){}; a
                    // raw subclass fails the cast, and the catch below turns that into a null
                    // result.
                    ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(ApiResponse.class,
                            new Type[]{((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]});
                    JsonReader jsonReader = new JsonReader(body.charStream());
                    dataResponse = new Gson().fromJson(jsonReader, parameterizedType);
                    if (dataResponse != null) {
                        dataResponse.data = dataResponse.data;
                    }
                }
            }
        } catch (Exception e) {
            // Any read or parse failure is logged and yields null instead of throwing, which
            // onSuccess then reports as a failure.
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        return dataResponse;
    }

    @Override
    public final void onError(Response<ApiResponse<T>> response) {
        super.onError(response);
        if (isActivityGone(response)) {
            return;
        }
        // Transport or HTTP errors report bizCode -1 with no message or data, the same shape as a
        // null body in onSuccess.
        onFailed(response.code(), -1, null, null);
    }

    // True when the request's tag belongs to a screen that is gone or closing.
    public final boolean isActivityGone(Response<ApiResponse<T>> response) {
        // A missing call or request counts as not gone, so the result is still delivered.
        if ((response == null) || (response.getRawCall() == null)) {
            return false;
        }
        okhttp3.Request request = response.getRawCall().request();
        if (request == null) {
            return false;
        }
        Object tag = AppHelper.getRequestTag(response);
        if (tag == null) {
            return false;
        }
        // A Fragment counts as gone when it is detached (no Activity) as well as when its Activity
        // is finishing or destroyed.
        if (tag instanceof Fragment) {
            Fragment fragment = (Fragment) tag;
            Activity activity = fragment.getActivity();
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } else if (tag instanceof Activity) {
            Activity activity = (Activity) tag;
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } else {
            // Tags of any other type, such as a plain Object, never suppress results.
            return false;
        }
    }

    @Override
    public final void onSuccess(final Response<ApiResponse<T>> response) {
        if (isActivityGone(response)) return;

        if (response.body() != null) {
            // Only code 0 reaches onDataReceived, with the server's data and msg.
            if (response.body().code == 0) {
                onDataReceived(response.body().data, response.body().msg);
            } else if (response.body().code == 1) {
                // Code 1 ends the session: the saved password is overwritten with an empty string,
                // written with commit, before logout.
                Prefs.putString(ContextHolder.getInstance().context, "sp_pwd_key", "");
                BaseApplication.logout();
                // Returns after logout, so neither onDataReceived nor onFailed runs for this
                // response.
                return;
            } else {
                // Any other server code passes the HTTP status, that code, the message and any
                // data.
                onFailed(response.code(), response.body().code, response.body().msg, response.body().data);
            }
        } else {
            // A null body, which convertResponse returns for a non-200 status or a parse failure,
            // is reported with bizCode -1.
            onFailed(response.code(), -1, null, null);
        }
    }

    @Override
    public void onStart(Request<ApiResponse<T>, ? extends Request> request) {
        super.onStart(request);

        // Builds a value such as "locku/1.0.1/1 (Android 13)", with the OS release read from
        // Build.VERSION.RELEASE.
        int appCode = 1;
        String appName = "1.0.1";
        String deviceModel = Build.VERSION.RELEASE;
        StringBuffer headUserAgent = new StringBuffer()
                .append("locku")
                .append("/")
                .append(appName)
                .append("/")
                .append(appCode)
                .append(" ")
                .append("(Android ")
                .append(deviceModel)
                .append(")");

        String sp_token_key = Prefs.getString7(ContextHolder.getInstance().context, "sp_token_key");
        // The saved token goes into Authorization unchanged; it is skipped when absent, because
        // getString7 returns "" for a missing key.
        if (!TextUtils.isEmpty(sp_token_key)) {
            request.headers("Authorization", sp_token_key);
        }
        request.headers("User-Agent", headUserAgent.toString());
    }

    /**
     * The default does nothing, so a subclass that does not override this drops every failure.
     */
    public void onFailed(int httpCode, int bizCode, String msg, T data) {

    }

    /**
     * Called only for server code 0 on a screen that is still live.
     */
    public abstract void onDataReceived(T data, String msg);
}
