/*
 * Inflates the pager fragment layout and keeps its label and ViewPager2 beside the RelativeLayout
 * root. inflate requires both child views, returning the binding when each is found and otherwise
 * throwing with the resource name of the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class FragmentPagerBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView labelView;

    public final ViewPager2 pager;

    public FragmentPagerBinding(RelativeLayout rootView, TextView labelView, ViewPager2 pager) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPagerBinding inflate(LayoutInflater inflater) {
        // Inflated detached; the cast to RelativeLayout below throws ClassCastException if the
        // layout's root is any other type.
        View root = inflater.inflate(R.layout.fragment_pager, null, false);
        // The label is looked up by R.id.pagerLabel, so that name appears in the error when it is
        // absent.
        int id = R.id.pagerLabel;
        TextView labelView = root.findViewById(id);
        if (labelView != null) {
            id = R.id.pager;
            ViewPager2 pager = root.findViewById(id);
            if (pager != null) {
                return new FragmentPagerBinding((RelativeLayout) root, labelView, pager);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
