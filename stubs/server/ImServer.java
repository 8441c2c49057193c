/*
 * Stand-in for the NetEase IM service (not to be had here): keeps in memory the IM accounts and
 * tokens that the API stand-in issues, and logs clients in against them. Results reach the
 * caller on the main thread, as the SDK delivers them.
 */
package server;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImServer {

    /** The SDK's code for a wrong account or token. */
    public static final int CODE_UNAUTHORIZED = 302;

    public static final Map<String, String> tokens = new ConcurrentHashMap<>();
    public static volatile String loggedIn;

    public static final AuthService authService = new AuthService() {
        @Override
        public com.netease.nimlib.sdk.AbortableFuture<LoginInfo> login(LoginInfo info) {
            return callback -> new Handler(Looper.getMainLooper()).post(() -> {
                String token = info.getAccount() == null ? null : tokens.get(info.getAccount());
                if (token != null && token.equals(info.getToken())) {
                    loggedIn = info.getAccount();
                    callback.onSuccess(info);
                } else {
                    callback.onFailed(CODE_UNAUTHORIZED);
                }
            });
        }

        @Override
        public void logout() {
            loggedIn = null;
        }
    };

    /** Called by the API stand-in when it issues an IM token. */
    public static void register(String account, String token) {
        tokens.put(account, token);
    }
}
