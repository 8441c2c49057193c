/*
 * Holds direct references to the views of a picker dialog: three images, a NumberPickerView, two
 * row containers and three labels, under a LinearLayout root. It has no inflate or bind method, so
 * a caller must find each view itself and pass it to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import androidx.viewbinding.ViewBinding;

public final class DialogPickerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final NumberPickerView picker;

    public final RelativeLayout rowOne;

    public final RelativeLayout rowTwo;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * Stores each argument as given with no null check, so a null passed here surfaces only when
     * that field is later used.
     */
    public DialogPickerBinding(LinearLayout rootView, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, NumberPickerView picker, RelativeLayout rowOne,
            RelativeLayout rowTwo, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.picker = picker;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
