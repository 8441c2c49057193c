/*
 * Asks for Android runtime permissions through RxPermissions on behalf of a FragmentActivity and
 * passes the single granted flag from the request to an optional ResultCallback.
 */
package app.account;

import androidx.fragment.app.FragmentActivity;

import app.call.listener.CallStateListener;
import app.call.listener.ResultCallback;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionHelper implements CallStateListener {

    public void requestPermissions(FragmentActivity activity, ResultCallback callback, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(permissions)
                .subscribe(granted -> {
                    // A null callback is allowed; the permission result is then dropped.
                    if (callback != null) {
                        callback.onResult(granted);
                    }
                });
    }

}
