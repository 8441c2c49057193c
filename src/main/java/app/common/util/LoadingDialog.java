package app.common.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The spinner shown while a request runs; it can't be cancelled by the user.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Back presses and outside taps don't dismiss it, so the owner must call dismiss when the
        // request ends.
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
