/*
 * Shows a bottom message-input dialog that reports the soft keyboard's height to its SendCallback
 * and closes when the keyboard goes away. attachLayoutListener, run from onViewCreated, seeds
 * lastHeight with the real screen height and watches the activity's decor view. On each layout
 * pass the visible frame height is compared with lastHeight: a drop of more than 200 px reports
 * onShow, and a rise of more than 200 px dismisses. Trimmed text is sent through onResult from the
 * send button or the IME send action. onDestroyView detaches the watcher and calls onHide, and
 * touches outside the dialog hide the keyboard, which the watcher then turns into a dismiss.
 */
package com.dratalio.lockuchat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import annotation.MaybeNull;
import annotation.NeverNull;

import databinding.DialogCallSendMessageBinding;

import java.lang.reflect.Method;

import res.R;

public class CallSendMessageDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    public DialogCallSendMessageBinding binding;
    public SendCallback listener;
    public View root;
    public View decorView;
    /**
     * Last visible-frame height of the activity window in pixels; 0 means not yet seeded.
     */
    public int lastHeight;//根据布局高度变化来判断键盘的显示与隐藏

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int newHeight = rect.height();

            // attachLayoutListener seeds lastHeight, so this branch runs only if the screen height
            // it read was 0.
            if (lastHeight == 0) {
                lastHeight = newHeight;
                return;
            }

            if (lastHeight == newHeight) {
                return;
            }

            // For example, with lastHeight seeded at 2400 px, a visible frame of 1300 px is an
            // 1100 px drop and counts as the keyboard showing. Changes of 200 px or less do not
            // update lastHeight, so they are measured against the old value.
            if (lastHeight - newHeight > 200) {//显示
                int softKeyHeight = lastHeight - newHeight;
                if (listener != null) {
                    //判断底部导航条是否显示
                    final View navigationBarBG = getActivity().findViewById(android.R.id.navigationBarBackground);
                    boolean navigationBarShowing = (navigationBarBG != null && navigationBarBG.getVisibility() == View.VISIBLE);
                    int naviHeight = 0;

                    // The bar height is subtracted only when the device reports a bar and its
                    // background view is visible, e.g. 1100 - 126 = 974; the reported value then
                    // adds the dialog root's measured height and 10 dp.
                    if (checkDeviceHasNavigationBar(getContext()) && navigationBarShowing) {
                        naviHeight = getNavigationBarHeight(getContext()); //虚拟导航条的高度
                    }
                    softKeyHeight -= naviHeight;
                    listener.onShow(softKeyHeight + binding.rootView.getMeasuredHeight() + dpToPx(10f));
                }
                lastHeight = newHeight;

            } else if (newHeight - lastHeight > 200) {//隐藏
                // Dismissing here ties the dialog to the keyboard, so anything that hides the
                // keyboard, including an outside touch, also closes the dialog.
                dismiss();
                lastHeight = newHeight;
            }
        }
    };


    @Override
    public void onCreate(@MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.call_send_message_dialog);
    }

    @NeverNull
    @Override
    public Dialog onCreateDialog(@MaybeNull Bundle savedInstanceState) {
        // A custom Dialog is used so that a touch outside the window first hides the keyboard.
        return new OutsideTouchDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(@NeverNull LayoutInflater inflater, @MaybeNull ViewGroup container, @MaybeNull Bundle savedInstanceState) {
        binding = DialogCallSendMessageBinding.inflate(inflater, container, false);
        if (binding != null) {
            root = binding.rootView;
            return root;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @MaybeNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, matching the view's lifetime.
        attachLayoutListener();
        //检查按钮的状态和事件
        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only when the text is non-empty after trimming; "   " keeps it
                // disabled.
                if (binding.etMessage.getText().toString().trim().length() > 0) {
                    binding.btnSend.setSelected(true);
                    binding.btnSend.setEnabled(true);
                    binding.btnSend.setClickable(true);
                } else {
                    binding.btnSend.setSelected(false);
                    binding.btnSend.setEnabled(false);
                    binding.btnSend.setClickable(false);
                }
            }
        });
        binding.etMessage.setOnEditorActionListener(this::onEditorAction);
        binding.btnSend.setOnClickListener(this::onSendClick);
        binding.etMessage.requestFocus();
    }

    public class OutsideTouchDialog extends Dialog {

        public OutsideTouchDialog(@NeverNull Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (isShowing() && isOutsideTouchDown(getContext(), event)) {
                hideKeyboardIfAttached();
            }

            // Hiding the keyboard does not consume the event; Dialog's own outside-touch handling
            // still runs.
            return super.onTouchEvent(event);
        }

        public boolean isOutsideTouchDown(Context context, MotionEvent event) {
            return event.getAction() == MotionEvent.ACTION_DOWN
                    && isTouchOutside(context, event)
                    && getWindow().peekDecorView() != null;
        }

        /**
         * Coordinates are relative to this window, so a point is outside when it lies beyond the
         * decor view's bounds widened by the touch slop on each side; for example, x = -30 with a
         * slop of 24 counts as outside.
         */
        public final boolean isTouchOutside(Context context, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();

            View decorView = getWindow().getDecorView();
            return (x < -slop)
                    || (y < -slop)
                    || (x > (decorView.getWidth() + slop))
                    || (y > (decorView.getHeight() + slop));
        }
    }

    /**
     * Consumes only the IME send action by returning true; the field is cleared even when nothing
     * was sent.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (listener != null && !util.InputUtils.isEmpty(binding.etMessage)) {
                listener.onResult(binding.etMessage.getText().toString().trim());
            }
            binding.etMessage.setText("");
            return true;
        }
        return false;
    }

    private void onSendClick(View view) {
        if (listener != null && !util.InputUtils.isEmpty(binding.etMessage)) {
            listener.onResult(binding.etMessage.getText().toString().trim());
        }
        binding.etMessage.setText("");
    }


    public void setListener(SendCallback listener) {
        this.listener = listener;
    }

    /**
     * The tag is the instance's toString, so each shown instance gets its own tag.
     */
    public static CallSendMessageDialog show(FragmentManager fm, SendCallback listener) {
        CallSendMessageDialog dialog = new CallSendMessageDialog();
        dialog.setListener(listener);
        dialog.show(fm, dialog.toString());
        return dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back closes the dialog at once through dismiss, which hides the keyboard first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void dismiss() {
        // Hidden before super.dismiss() while getView() can still supply the window token; if
        // there is no view, nothing is hidden.
        hideKeyboardIfAttached();
        super.dismiss();
    }

    public final void hideKeyboardIfAttached() {
        View view = getView();
        if (view != null) {
            hideKeyboard(view);
        }
    }

    public final void hideKeyboard(@NeverNull final View rootView) {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setOnKeyListener(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Anchors the dialog to the bottom at full width; ADJUST_RESIZE lets the window shrink
            // above the keyboard, and ALWAYS_VISIBLE together with the focus request in
            // onViewCreated brings the keyboard up.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detachLayoutListener();
    }

    public final int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRealMetrics(dm);

        return dm.heightPixels;
    }

    public boolean hasNavigationBar() {
        Window window = getDialog().getWindow();

        Display d = window.getWindowManager().getDefaultDisplay();

        Point realDisplaySize = new Point();
        Point displaySize = new Point();
        d.getSize(displaySize);
        d.getRealSize(realDisplaySize);

        int realHeight = realDisplaySize.y;
        int displayHeight = displaySize.y;
        return realHeight != displayHeight;
    }

    /**
     * Starts from the framework boolean config_showNavigationBar, then lets the system property
     * qemu.hw.mainkeys override it: "1" means no bar and "0" forces one. If the reflective lookup
     * fails, the resource value stands.
     */
    @Keep
    private boolean checkDeviceHasNavigationBar(Context activity) {
        boolean hasNavigationBar = false;
        Resources rs = activity.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    /**
     * Reads the framework navigation_bar_height dimension in pixels; it is called only after
     * checkDeviceHasNavigationBar has returned true.
     */
    public final int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline and rounds to nearest: 10 dp at 480 dpi gives
     * 10 * 3 + 0.5 = 30.5, truncated to 30.
     */
    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().densityDpi;
        float px = dp * (density / DisplayMetrics.DENSITY_DEFAULT);
        return (int) (px + 0.5f);
    }

    public void attachLayoutListener() {
        // Seeding with the real screen height lets the first layout pass with the keyboard up
        // measure the whole keyboard drop.
        lastHeight = getScreenHeight(getContext());
        decorView = requireActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void detachLayoutListener() {
        // requireActivity means this must run while the fragment is attached; onHide tells the
        // caller the input area is gone.
        decorView = requireActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        if (listener != null) {
            listener.onHide();
        }
    }

    public interface SendCallback {
        void onHide();

        void onShow(int height);

        void onResult(String message);
    }
}
