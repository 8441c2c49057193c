/*
 * Binds a small status layout that holds an alert icon and a progress bar. Its bind method, which
 * the file and voice message bindings also use for their nested status view, finds both children
 * and throws a NullPointerException naming the first one missing.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

public final class MessageStatusBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView alertIcon;

    public final ProgressBar statusProgress;

    public MessageStatusBinding(LinearLayout rootView, ImageView alert,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.alertIcon = alert;
        this.statusProgress = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in order, alert icon first and then progress bar, and id follows each so the
     * error names the one that failed.
     */
    public static MessageStatusBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.iv_msg_alert;
            ImageView alert = (ImageView) rootView.findViewById(id);
            if (alert == null) {
                break missingId;
            }

            id = ViewIds.pb_msg_status;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast happens only after both children are found, so a missing child is reported
            // before a wrong root type.
            LinearLayout layout = (LinearLayout) rootView;
            return new MessageStatusBinding(layout, alert, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
