/*
 * Holds one shared busy flag for calls, reached through CallGuardHolder. Whenever isBusy returns
 * true, it also shows an already-answering toast.
 */
package app.videocall.request;

import android.widget.Toast;

import app.res.StringIds;
import app.helper.Helpers;

/**
 * 通话忙碌状态
 */
public class CallGuard {

    public static class CallGuardHolder {
        public static CallGuard instance = new CallGuard();
    }

    private CallGuard() {

    }

    public boolean busy = false;

    public boolean isBusy() {
        if (busy) {
            Helpers.toast(StringIds.answer_ing, Toast.LENGTH_SHORT);
        }
        return busy;
    }

}
