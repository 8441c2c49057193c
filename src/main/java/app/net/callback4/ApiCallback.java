/*
 * Base OkGo callback for the app's API. Before each request it adds Authorization and User-Agent
 * headers; it parses a 200 reply into an ApiResponse typed by the subclass's type argument, then
 * calls onSucceed for code 0 and onFailure otherwise. Results are dropped when the request tag is
 * a Fragment with no live activity, or an Activity that is finishing or destroyed. Subclasses need
 * a concrete type argument, because parsing reads it from the generic superclass.
 */
package app.net.callback4;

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

import app.common.model.ApiResponse;
import app.core.BaseApplication;
import app.core.ParameterizedTypeImpl;
import app.helper.AppHelper;
import app.net.Prefs;
import app.net.UserManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class ApiCallback<T> extends AbsCallback {

    /**
     * Called only when the server code is 0, with the parsed data and message.
     */
    public abstract void onSucceed(T t, String msg);

    /**
     * Does nothing by default. It receives the HTTP status, -1 and null message and data for
     * transport errors or a null body, or the server's code, message and data for any non-zero
     * code.
     */
    public void onFailure(int httpCode, int code, String msg, T t) {

    }

    // true when the request's tag is a fragment or activity that is already gone
    public final boolean isActivityGone(Response response) {
        // With no response or request there is nothing to check, so the result is delivered.
        if (response == null || response.getRawCall() == null || response.getRawCall().request() == null)
            return false;
        if (AppHelper.getRequestTag(response) == null) {
            return false;
        }
        if (AppHelper.getRequestTag(response) instanceof Fragment) {
            Fragment fragment = (Fragment) AppHelper.getRequestTag(response);
            Activity activity = fragment.getActivity();
            // getActivity returns null once the fragment is detached, and that counts as gone.
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } else if (AppHelper.getRequestTag(response) instanceof Activity) {
            Activity activity = (Activity) AppHelper.getRequestTag(response);
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } else {
            return false;
        }
    }

    @Override
    public Object convertResponse(okhttp3.Response response) {
        Object data = null;
        try {
            // A non-200 status or a missing body leaves data null.
            if (response.code() == 200) {
                ResponseBody body = response.body();
                if (body != null) {
                    // Takes the type argument of the concrete subclass. For example, new
                    // ApiCallback<FlagBean>() {} yields FlagBean, so Gson parses an ApiResponse of
                    // FlagBean. If the superclass is not parameterized, the cast throws and is
                    // caught below, which returns null.
                    Type type = ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    ApiResponse apiResponse = (ApiResponse) new Gson().fromJson(new JsonReader(body.charStream()), new ParameterizedTypeImpl(ApiResponse.class, new Type[]{type}));
                    if (apiResponse != null) {
                        apiResponse.data = apiResponse.data;
                    }
                    data = apiResponse;
                }
            }
        } catch (Exception e) {
            // Parse failures are logged and swallowed, and the method returns null.
            OkLogger.d("解析失败");
            e.printStackTrace();
        }
        return data;
    }


    @Override
    public final void onError(Response response) {
        // The superclass handler runs first; a gone tag then suppresses the app callback.
        super.onError(response);
        if (isActivityGone(response)) return;
        // A transport error has no server code, so -1 and nulls are passed.
        onFailure(response.code(), -1, null, null);
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);

        // Builds "locku/1.0.1/1" followed by the device's Android release in parentheses.
        StringBuffer stringBuffer = new StringBuffer();
        String release = Build.VERSION.RELEASE;
        stringBuffer.append("locku").append("/").append("1.0.1").append("/").append(1)
            .append(" ").append("(Android ").append(release).append(")");
        String token = Prefs.getString4(UserManager.getInstance().context, "sp_token_key");
        // Authorization is added only when a token is stored, so a request sent before login goes
        // without it.
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("User-Agent", stringBuffer.toString());
    }

    @Override
    public final void onSuccess(Response response) {
        if (isActivityGone(response)) return;
        if (response.body() != null) {
            // The body is the ApiResponse produced by convertResponse, and it is cast again at
            // each use.
            if (((ApiResponse<T>) response.body()).code == 0) {
                onSucceed(((ApiResponse<T>) response.body()).data, ((ApiResponse<T>) response.body()).msg);
            } else if (((ApiResponse<T>) response.body()).code == 1) {
                // Code 1 clears the stored password and is then passed on to onFailure.
                Prefs.putString(UserManager.getInstance().context, "sp_pwd_key", "");
                BaseApplication.getInstance();
                onFailure(response.code(), ((ApiResponse<T>) response.body()).code, ((ApiResponse<T>) response.body()).msg,
                    ((ApiResponse<T>) response.body()).data);
            } else {
                // Any code other than 0 or 1 goes to onFailure with the server's values and the
                // unchanged HTTP status.
                onFailure(response.code(), ((ApiResponse<T>) response.body()).code, ((ApiResponse<T>) response.body()).msg,
                    ((ApiResponse<T>) response.body()).data);
            }
        } else {
            // A null body is reported like a transport error, with -1 and no message or data.
            onFailure(response.code(), -1, null, null);
        }
    }


}
