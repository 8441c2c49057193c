/*
 * Inflates the tabs fragment layout and exposes its CommonTabLayout and ViewPager alongside the
 * RelativeLayout root. inflate returns the binding only when both views exist; otherwise it throws
 * a NullPointerException whose message carries the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class FragmentTabsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final CommonTabLayout tabLayout;

    public final ViewPager pager;

    public FragmentTabsBinding(RelativeLayout rootView, CommonTabLayout tabLayout,
            ViewPager pager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentTabsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_tabs, null, false);
        int id = R.id.tabLayout;
        CommonTabLayout tabLayout = root.findViewById(id);
        if (tabLayout != null) {
            // The pager is looked up as R.id.tabPager, so a layout using any other id for it fails
            // here with that name in the message.
            id = R.id.tabPager;
            ViewPager pager = root.findViewById(id);
            if (pager != null) {
                return new FragmentTabsBinding((RelativeLayout) root, tabLayout, pager);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
