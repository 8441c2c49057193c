/*
 * Builds a full-width, content-height confirmation popup from the pop_confirm layout, with cancel,
 * confirm and title texts. The constructor looks up each view in turn and throws if one is
 * missing; otherwise it wires cancel to CancelClickListener and confirm to ConfirmClickListener,
 * which read the listener field to find the pending action. Dismissal by any route restores the
 * host activity's window alpha through setWindowAlpha.
 */
package app.chat.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.res.ViewIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import chat.ui.binding.ThreeTextBinding;

public class ConfirmPopup extends PopupWindow {

    public ThreeTextBinding binding;
    /**
     * Both click listeners cast this to DeleteContactAction, so another implementation throws
     * ClassCastException on a tap; when it is null the buttons only dismiss.
     */
    public ConfirmListener listener;
    public Activity activity;

    public interface ConfirmListener {

    }

    public ConfirmPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        View root = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.pop_confirm, null, false);
        // id always holds the last ID looked up, so the exception after the nested checks names
        // exactly the view that was missing.
        int id = ViewIds.tv_cancel;
        TextView tvCancel = (TextView) root.findViewById(id);
        if (tvCancel != null) {
            id = ViewIds.tv_sure;
            TextView tvSure = (TextView) root.findViewById(id);
            if (tvSure != null) {
                id = ViewIds.tv_title;
                TextView tvTitle = (TextView) root.findViewById(id);
                if (tvTitle != null) {
                    binding = new ThreeTextBinding((LinearLayout) root, tvCancel, tvSure, tvTitle);
                    setContentView(binding.rootView);
                    setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                    setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                    setAnimationStyle(StyleIds.confirm_style);
                    setBackgroundDrawable(new ColorDrawable());
                    setFocusable(true);
                    setOutsideTouchable(true);
                    setTouchable(true);
                    // Returning true for ACTION_OUTSIDE consumes outside touches in the
                    // interceptor; every other action passes on to the popup as usual.
                    setTouchInterceptor((view, motionEvent) -> {
                       return motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE;
                    });

                    setOnDismissListener(() -> {
                        setWindowAlpha(1f);
                    });

                    binding.nameText.setOnClickListener(new CancelClickListener(this));
                    binding.timeText.setOnClickListener(new ConfirmClickListener(this));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the host window's alpha (0 to 1) and adds FLAG_DIM_BEHIND on every call; the dismiss
     * listener calls it with 1.
     */
    public final void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
