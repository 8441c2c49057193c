/*
 * Inflates a layout with no parent and checks that three children are present, in this order: an
 * ImageView, an inner LinearLayout and a TextView. It builds the holder only if all three exist,
 * and otherwise throws a NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final LinearLayout iconLayout;
    public final LinearLayout rootView;

    public ImageTextBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.iconLayout = linearLayout2;
    }

    public static ImageTextBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add getRoot() to a container itself.
        View inflate = layoutInflater.inflate(2131492920, null, false);
        // i is set just before each lookup, so when a check fails it already holds that view's ID.
        int i = R.id.iv_pay_back;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_pay_back);
        if (imageView != null) {
            i = 2131296736;
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131296736);
            if (linearLayout != null) {
                // For example, if only the TextView is missing, i holds tv_see_me_title when
                // control drops out of the nested ifs to the throw.
                i = R.id.tv_see_me_title;
                TextView textView = (TextView) inflate.findViewById(R.id.tv_see_me_title);
                if (textView != null) {
                    return new ImageTextBinding((LinearLayout) inflate, imageView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
