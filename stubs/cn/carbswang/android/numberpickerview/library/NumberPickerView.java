/*
 * Stand-in for NumberPickerView (not served here): shows the picked number; a tap moves to the
 * next value, wrapping round, and tells the listener.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only the current value, centred in fixed black 24dp text, rather than the library's
 * scrolling wheel of several values; here a tap steps to the next value and wraps from the maximum
 * to the minimum.
 */
public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public int minValue;
    public int maxValue;
    public int value;
    public OnValueChangeListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(24 * getResources().getDisplayMetrics().density);
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        setValue(Math.max(value, minValue));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(Math.min(value, maxValue));
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        int old = value;
        setValue(value >= maxValue ? minValue : value + 1);
        if (listener != null) {
            listener.onValueChange(this, old, value);
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawText(String.valueOf(value), getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
