/*
 * Builds a full-screen PopupWindow from a layout resource. The caller sets the public option
 * fields and then calls build. build inflates layoutId and applies the background colour,
 * clipping, outside-touch and focus settings. It then attaches back-key and touch listeners to the
 * content view. contentView and popupWindow stay null until build runs.
 */
package app.ui.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.rankcallback.RankCallbackStub;

public class PopupHelper {
    public PopupOwner owner;
    public Context context;
    public View contentView;
    public PopupWindow popupWindow;

    /* options */
    public boolean focusable;
    public boolean outsideTouchable;
    public int backgroundColor;
    public int layoutId;
    public boolean clippingDisabled = true;

    public PopupHelper(Context context) {
        this.context = context;
        // The colour comes from a fixed resource id when the helper is created; a caller may
        // overwrite backgroundColor before calling build.
        this.backgroundColor = context.getResources().getColor(2131099681);
    }

    public PopupHelper build() {
        // layoutId must be set before build, because it is read only here.
        contentView = View.inflate(context, layoutId, null);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));

        // clippingDisabled defaults to true, so clipping is off unless a caller clears the flag.
        popupWindow.setClippingEnabled(!clippingDisabled);
        popupWindow.setOutsideTouchable(outsideTouchable);

        popupWindow.setFocusable(focusable);

        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (owner != null) {
                        // the owner is expected to be a RankCallbackStub
                        RankCallbackStub stub = (RankCallbackStub) owner;
                    }
                    popupWindow.dismiss();
                }
                // The back key dismisses the popup, but returning false leaves the key event
                // unconsumed.
                return false;
            }
        });

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener reads the contentView field at touch time, so after a second build
                // the older view fails this check and its touches are consumed with true.
                if (v != contentView) {
                    return true;
                }

                // Any touch reaching the content view dismisses the popup when outsideTouchable is
                // set; returning false still lets the view handle the event.
                if (outsideTouchable) {
                    popupWindow.dismiss();
                }

                return false;
            }
        });

        return this;
    }

    public interface PopupOwner {

    }
}
