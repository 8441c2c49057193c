/*
 * Callback for plain-string responses that adds the same Authorization, User-Agent and lang
 * headers as ApiCallback.onStart, without parsing or business-code handling.
 */
package app.net.callback;

import android.os.Build;
import android.text.TextUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import app.net.service.UserSession;

import java.util.Locale;

/**
 * 通用的String响应
 */
public abstract class StringApiCallback extends StringCallback {

    /**
     * Keep these header values in step with ApiCallback.onStart, since each class builds them
     * separately on every request start.
     */
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        StringBuffer userAgentBuf = new StringBuffer();
        String version = Build.VERSION.RELEASE;
        userAgentBuf.append("locku-lite").append("/").append("1.0.1").append("/").append(1).append(" ").append("(Android ").append(version).append(")");
        String token = UserSession.getInstance().getToken();
        /* 增加Token */
        if (!TextUtils.isEmpty(token)) {
            request.headers("Authorization", token);
        }
        request.headers("User-Agent", userAgentBuf.toString());
        request.headers("lang", Locale.getDefault().getLanguage());
    }
}
