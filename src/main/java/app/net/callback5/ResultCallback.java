/*
 * Base OkGo callback that adds Authorization and User-Agent headers before each request, parses
 * HTTP 200 bodies into ApiResponse<T> with Gson, and then sends each result to onData or
 * onFailure. The element type T comes from the subclass's generic superclass, so a subclass must
 * name a concrete type, as the anonymous new ResultCallback<FlagBean>() {...} does. Both onError
 * and onSuccess first check isActivityGone and drop the result, with no callback at all, when the
 * screen that tagged the request is finishing or destroyed.
 */
package app.net.callback5;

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
import app.model.ApiResponse;
import app.net.manager2.AppSession;
import app.net.manager2.PrefUtils;
import app.ui.base.BaseApplication;
import app.ui.base.ParameterizedTypeImpl;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 网络回调
 *
 */
public abstract class ResultCallback<T> extends AbsCallback<ApiResponse<T>> {

    /**
     * 判断当前页是否需要
     */
    public final boolean isActivityGone(Response response) {
        // Returns true only when the request tag is a Fragment whose activity is null, finishing
        // or destroyed, or is an Activity that is finishing or destroyed; a null tag, any other
        // tag type or a missing raw request gives false, so results are still delivered.
        if (response != null && response.getRawCall() != null && response.getRawCall().request() != null) {
            if (AppHelper.getRequestTag(response) == null)
                return false;
            else {
                if (AppHelper.getRequestTag(response) instanceof Fragment) {
                    Fragment fragment = (Fragment) AppHelper.getRequestTag(response);
                    Activity act = fragment.getActivity();
                    return act == null || act.isFinishing() || act.isDestroyed();
                } else if (AppHelper.getRequestTag(response) instanceof Activity) {
                    Activity tag = (Activity) AppHelper.getRequestTag(response);
                    return tag == null || tag.isFinishing() || tag.isDestroyed();
                }
            }
        }
        return false;
    }

    @Override
    public final void onError(Response<ApiResponse<T>> response) {
        // Network and conversion errors report the HTTP status with errCode -1 and null msg and
        // data, so -1 tells a transport failure apart from a server-side code.
        super.onError(response);
        if (isActivityGone(response)) return;
        onFailure(response.code(), -1, null, null);
    }


    @Override
    public void onStart(Request<ApiResponse<T>, ? extends Request> request) {
        super.onStart(request);
        // Produces a fixed client name and numbers followed by the platform release, ending for
        // example in "(Android 13)" on a device reporting release 13.
        String uk = "locku" + "/" + "1.0.1" + "/"
                + 1 + " "
                + "(Android " + Build.VERSION.RELEASE + ")";
        // getString5 returns "" for a missing key, so when no token has been saved the
        // Authorization header is left off entirely.
        String token = PrefUtils.getString5(AppSession.getInstance().context, "sp_token_key");
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("User-Agent", uk);
    }

    @Override
    public final void onSuccess(com.lzy.okgo.model.Response<ApiResponse<T>> response) {
        if (isActivityGone(response)) return;
        if (response.body() != null) {
            // Code 0 is the only success code; code 1 first clears the saved password under
            // sp_pwd_key and then fails like any other code, passing the server's code, msg and
            // data through.
            if (response.body().code == 0) {
                onData(response.body().data, response.body().msg);//分发
            } else if (response.body().code == 1) {
                PrefUtils.putString(AppSession.getInstance().context, "sp_pwd_key", "");
                BaseApplication.getInstance();
                onFailure(response.code(), response.body().code, response.body().msg, response.body().data);
            } else {
                onFailure(response.code(), response.body().code, response.body().msg, response.body().data);
            }
        } else {
            // A null body, which convertResponse produces for a non-200 status or a parse failure,
            // is reported as errCode -1.
            onFailure(response.code(), -1, null, null);
        }

    }

    @Override
    public ApiResponse<T> convertResponse(okhttp3.Response response) throws Throwable {
        try {
            // Any status other than 200 skips parsing and yields null.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                if (body != null) {
                    // For a subclass declared as ResultCallback<StatusInfo>, the generic
                    // superclass is ResultCallback<StatusInfo> and argument 0 is StatusInfo; if
                    // the superclass is not parameterized the cast throws, the catch below takes
                    // it and null is returned.
                    Type subType  = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    // Wraps the element type so that Gson builds ApiResponse<StatusInfo> instead
                    // of an ApiResponse with untyped data.
                    Type type = new ParameterizedTypeImpl(ApiResponse.class, new Type[]{subType});
                    ApiResponse<T> envelope =  new Gson().fromJson(new JsonReader(body.charStream()), type);
                    if(null != envelope){
                        envelope.data = envelope.data;
                    }
                    return envelope;
                }
            }
        } catch (Exception e) {
            // Parse errors are only logged and printed; the method then falls through and returns
            // null.
            OkLogger.d("解析失败");
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Default does nothing, so a subclass that does not override it ignores every failure.
     */
    public void onFailure(int httpCode, int errCode, String msg, T data) {
    }

    /**
     * Receives data and msg only for envelope code 0, and only while the tagged screen is still
     * alive.
     */
    public abstract void onData(T wrapResponse, String msg);
}
