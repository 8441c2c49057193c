/*
 * Finishes the held activity when a popup reports through onDismiss2 that it was dismissed.
 */
package app.account;

import android.app.Activity;

import app.base.PopupHelper;

public class ActivityCloser implements PopupHelper.DismissListener {
    public final Activity activity;

    public ActivityCloser(CallEventDispatcher dispatcher, Activity activity){
        this.activity = activity;
    }

    @Override
    public void onDismiss2() {
        activity.finish();
    }
}
