/*
 * Binds an inflated RelativeLayout that must contain a row LinearLayout and five TextViews,
 * checked in a fixed order so that bind fails on the first one missing. The holder it returns
 * exposes the root, the row and text views as final fields, each written once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextGroupBinding implements ViewBinding {
    public final TextView firstText;
    public final LinearLayout iconLayout;
    public final RelativeLayout rootView;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView forthText;

    /**
     * The text fields come from their positions in the argument list: firstText is tv_vip_price,
     * secondText is tv_vip_days, thirdText is tv_vip_save, and forthText is the fifth text
     * argument, tv_vip_note.
     */
    public TextGroupBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = relativeLayout;
        this.iconLayout = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.forthText = textView5;
    }

    /**
     * Looks up ll_vip_row, then tv_vip_price, tv_vip_days, tv_vip_save, tv_vip_extra and
     * tv_vip_note, setting i just before each lookup. If tv_vip_save is null, for example, the ifs
     * unwind with i still naming it, and the throw reports that ID.
     */
    public static TextGroupBinding bind(View view) {
        int i = R.id.ll_vip_row;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_vip_row);
        if (linearLayout != null) {
            i = R.id.tv_vip_price;
            TextView textView = (TextView) view.findViewById(R.id.tv_vip_price);
            if (textView != null) {
                i = R.id.tv_vip_days;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_vip_days);
                if (textView2 != null) {
                    i = R.id.tv_vip_save;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_vip_save);
                    if (textView3 != null) {
                        i = R.id.tv_vip_extra;
                        TextView textView4 = (TextView) view.findViewById(R.id.tv_vip_extra);
                        if (textView4 != null) {
                            i = R.id.tv_vip_note;
                            TextView textView5 = (TextView) view.findViewById(R.id.tv_vip_note);
                            if (textView5 != null) {
                                // The passed view is cast to become the root, so the caller must
                                // pass the layout's top RelativeLayout rather than a child of it.
                                return new TextGroupBinding((RelativeLayout) view, linearLayout, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix plus the full resource name of whichever lookup failed
        // first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
