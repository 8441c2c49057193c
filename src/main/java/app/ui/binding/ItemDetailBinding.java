/*
 * Carries references to a detail item's three images and four labels under its LinearLayout root.
 * It has no factory method, so callers find each view and pass it, plus a content layout, to the
 * constructor, which stores the images and labels without null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public ItemDetailBinding(LinearLayout rootView, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, LinearLayout contentLayout, TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
