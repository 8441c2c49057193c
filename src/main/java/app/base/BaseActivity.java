package app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.common.util.LoadingDialog;

/**
 * Base of the main version's screens: holds the view binding and a loading dialog.
 */
public class BaseActivity<BD extends ViewBinding> extends AppCompatActivity {

    public BD binding;
    public LoadingDialog loadingDialog;

    public static ViewBinding getBinding(BaseActivity<?> activity) {
        return activity.binding;
    }

    /**
     * Both this and getStartContext return the activity itself as its context.
     */
    public static Context getContext(BaseActivity<?> activity) {
        return activity;
    }

    public static Context getStartContext(BaseActivity<?> activity) {
        return activity;
    }

    /** The application's current activity is the one resumed last. */
    @Override
    public void onResume() {
        super.onResume();
        // Each subclass sets itself here, so a later resume of another screen replaces it.
        BaseApplication.instance.currentActivity = this;
    }

    public void showLoading() {
        // Made on first use and reused after, so repeated showLoading calls share one dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing when showLoading never ran, because the dialog is only made there.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
