/*
 * Inflates the search fragment layout, optionally attaches it to a given parent, and keeps its
 * title, subtitle, count label and ViewPager for the caller. inflate checks six child views in
 * sequence and builds the binding only if all are present, otherwise throwing with the name of the
 * first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class FragmentSearchBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView countView;

    public final ViewPager pager;

    public FragmentSearchBinding(RelativeLayout rootView, LinearLayout contentLayout,
            TextView titleView, TextView subtitleView, TextView countView, TextView labelView,
            ViewPager pager) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams from it, while attachToRoot false
        // makes inflate return the layout's own root instead of parent; attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        // With attachToParent true, parent must not be null. The view is added before the child
        // lookups run, so if a lookup then throws, root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // id follows each lookup; e.g. a missing R.id.searchCount leaves id at that value when the
        // throw runs, and its resource name goes into the message.
        int id = R.id.barLayout;
        LinearLayout contentLayout = root.findViewById(id);
        if (contentLayout != null) {
            id = R.id.searchTitle;
            TextView titleView = root.findViewById(id);
            if (titleView != null) {
                id = R.id.searchSubtitle;
                TextView subtitleView = root.findViewById(id);
                if (subtitleView != null) {
                    id = R.id.searchCount;
                    TextView countView = root.findViewById(id);
                    if (countView != null) {
                        id = R.id.labelView;
                        TextView labelView = root.findViewById(id);
                        if (labelView != null) {
                            id = R.id.pager;
                            ViewPager pager = root.findViewById(id);
                            if (pager != null) {
                                return new FragmentSearchBinding(
                                        (RelativeLayout) root, contentLayout, titleView, subtitleView,
                                        countView, labelView, pager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
