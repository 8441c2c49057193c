/*
 * Inflates popup_leave_vip into a window-filling PopupWindow in the constructor and exposes the
 * window and its views as public fields for the caller to show. Tapping messageView dismisses
 * only, whereas closeButton dismisses and also ends the hosting activity.
 */
package app.ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratalio.evnelia.R;

public class PromptPopup {
    public final Activity activity;
    public ImageView closeButton;
    public TextView messageView;
    public PopupWindow popup;
    public TextView titleView;

    public PromptPopup(Activity activity) {
        this.activity = activity;
        View view = View.inflate(this.activity, R.layout.popup_leave_vip, null);
        this.titleView = (TextView) view.findViewById(R.id.close_button);
        this.closeButton = (ImageView) view.findViewById(R.id.close_image);
        this.messageView = (TextView) view.findViewById(R.id.dialog_header_icon);
        // Both sizes are -1, MATCH_PARENT, so the layout fills the window.
        this.popup = new PopupWindow(view, -1, -1);
        // ColorDrawable(0) is fully transparent; having a background lets outside touches register
        // on older platform versions.
        this.popup.setBackgroundDrawable(new ColorDrawable(0));
        this.popup.setFocusable(true);
        this.popup.setOutsideTouchable(true);
        this.messageView.setOnClickListener(v -> popup.dismiss());
        this.closeButton.setOnClickListener(v -> {
            // The window is dismissed before finish() so it is gone before the activity it belongs
            // to ends.
            popup.dismiss();
            activity.finish();
        });
    }
}
