/*
 * Builds a full-screen popup from popup_leave_diamonds in the constructor and keeps its views in
 * public fields; nothing here shows it, so a caller must show popup itself. messageView only
 * closes the popup, while closeButton closes it and finishes the activity.
 */
package app.ui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratalio.evnelia.R;

public class ExitPopup {
    public final Activity activity;
    public ImageView closeButton;
    public TextView messageView;
    public PopupWindow popup;
    public TextView titleView;

    public ExitPopup(Activity activity) {
        this.activity = activity;
        View view = View.inflate(this.activity, R.layout.popup_leave_diamonds, null);
        this.titleView = (TextView) view.findViewById(R.id.close_button);
        this.closeButton = (ImageView) view.findViewById(R.id.close_image);
        this.messageView = (TextView) view.findViewById(R.id.dialog_header_icon);
        // -1 is MATCH_PARENT for both width and height, so the popup covers the window.
        this.popup = new PopupWindow(view, -1, -1);
        // A transparent background drawable lets the outside-touch setting take effect on older
        // platform versions.
        this.popup.setBackgroundDrawable(new ColorDrawable(0));
        this.popup.setFocusable(true);
        this.popup.setOutsideTouchable(true);
        this.messageView.setOnClickListener(v -> popup.dismiss());
        this.closeButton.setOnClickListener(v -> {
            // Dismissing first takes the popup window down before its activity finishes.
            popup.dismiss();
            activity.finish();
        });
    }
}
