/*
 * Builds a full-screen PopupWindow from a layout resource. A caller sets the public fields,
 * layoutId above all, then calls build, which inflates the layout and applies the background color
 * and flags to a new window. contentView and popupWindow are null until build runs. Listeners on
 * the content view dismiss the window on the back key, and on touches when outsideTouchable is
 * set.
 */
package app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * @Description 弹窗Popup的帮助类.
 */
public class PopupHelper {
    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public int layoutId;
    public int backgroundColor;
    /**
     * Defaults to true, so build turns window clipping off unless this is cleared first.
     */
    public boolean clippingDisabled= true;
    public boolean outsideTouchable;
    public boolean focusable;
    public DismissListener dismissListener;

    public PopupHelper(Context context) {
        this.context = context;
        // Default background color, read once here; set backgroundColor after construction and
        // before build to replace it.
        backgroundColor = context.getResources().getColor(R.color.popup_background);
    }

    /**
     * Settings are copied into the window here, so later changes have no effect, except
     * outsideTouchable and dismissListener, which the listeners read when an event arrives.
     */
    public PopupHelper build() {
        contentView = View.inflate(context, layoutId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popupWindow.setClippingEnabled(!clippingDisabled);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setFocusable(focusable);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // There is no key-action check, so both the down and the up event of one press
                // reach this branch; returning false leaves the event unconsumed.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    if(dismissListener!=null){
                        dismissListener.onDismiss2();
                    }
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(v!=contentView){
                    return true;
                }
                // The content fills the window, so any touch on it dismisses when outsideTouchable
                // is set; returning false still lets the view handle the touch.
                if(outsideTouchable) {
                    popupWindow.dismiss();
                }
                return false;
            }
        });
        return this;
    }

    /**
     * Called only from the back-key path, not when a touch dismisses the window.
     */
    public interface DismissListener{
        void onDismiss2();
    }
}
