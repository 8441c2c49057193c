package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a RelativeLayout root holding one LinearLayout and five text views.
 */
public final class TextGroupBinding implements ViewBinding {
    public final TextView firstText;
    public final LinearLayout iconLayout;
    public final RelativeLayout rootView;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView forthText;

    /**
     * Takes all five text views in the order bind() looks them up. The fields keep four of them:
     * the first three, plus the fifth stored as forthText.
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
     * The five text IDs are looked up one after another. Each one must be present or binding
     * fails.
     */
    public static TextGroupBinding bind(View view) {
        int i = 2131296735;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131296735);
        if (linearLayout != null) {
            i = 2131297144;
            TextView textView = (TextView) view.findViewById(2131297144);
            if (textView != null) {
                i = 2131297145;
                TextView textView2 = (TextView) view.findViewById(2131297145);
                if (textView2 != null) {
                    i = 2131297146;
                    TextView textView3 = (TextView) view.findViewById(2131297146);
                    if (textView3 != null) {
                        i = 2131297147;
                        TextView textView4 = (TextView) view.findViewById(2131297147);
                        if (textView4 != null) {
                            i = 2131297148;
                            TextView textView5 = (TextView) view.findViewById(2131297148);
                            if (textView5 != null) {
                                return new TextGroupBinding((RelativeLayout) view, linearLayout, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Names the first ID that returned null, taken from i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
