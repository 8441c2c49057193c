package app.account;

import androidx.fragment.app.FragmentActivity;

import app.call.listener.CallStateListener;
import app.call.listener.ResultCallback;

import e.o.a.e_2;

public class PermissionHelper implements CallStateListener {

    /**
     * Asks for all given permissions and reports one granted flag; a null callback just drops the
     * result.
     */
    public void requestPermissions(FragmentActivity activity, ResultCallback callback, String... permissions) {
        e_2 rxPermissions = new e_2(activity);
        rxPermissions
                .b(permissions)
                .subscribe(granted -> {
                    if (callback != null) {
                        callback.onResult(granted);
                    }
                });
    }

}
