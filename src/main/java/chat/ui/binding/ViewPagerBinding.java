/*
 * Keeps a RelativeLayout root and a ViewPager2 as public final fields, set from views passed in by
 * the caller; getRoot returns the root.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final ViewPager2 pager;

    public ViewPagerBinding(RelativeLayout rootView, TextView subtitle,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
