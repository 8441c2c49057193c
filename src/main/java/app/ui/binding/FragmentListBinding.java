/*
 * Inflates the list fragment layout and gathers its views into one object, with nested bindings
 * for the included header and progress footer. inflate checks six views in order and returns the
 * binding only when every one is found, else throws naming the first missing id. The root is not
 * attached anywhere, so the caller places getRoot() into its own container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class FragmentListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final IncludeHeaderBinding headerBinding;

    public final ItemProgressBinding footerBinding;

    public final RecyclerView topList;

    public final TextView countView;

    public FragmentListBinding(LinearLayout rootView, ImageView iconView,
            LinearLayout contentLayout, IncludeHeaderBinding headerBinding,
            ItemProgressBinding footerBinding, RecyclerView topList, TextView countView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.topList = topList;
        this.countView = countView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams here;
        // they apply only once the caller adds the view to a parent.
        View root = inflater.inflate(R.layout.fragment_list, null, false);
        // id tracks the current lookup so the throw names the view that failed, e.g.
        // R.id.countView when only the count label is missing.
        int id = R.id.iconView;
        ImageView iconView = root.findViewById(id);
        if (iconView != null) {
            id = R.id.contentLayout;
            LinearLayout contentLayout = root.findViewById(id);
            if (contentLayout != null) {
                id = R.id.headerBinding;
                View headerView = root.findViewById(id);
                if (headerView != null) {
                    IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(headerView);
                    id = R.id.footerBinding;
                    View footerView = root.findViewById(id);
                    if (footerView != null) {
                        ItemProgressBinding footerBinding = ItemProgressBinding.bind(footerView);
                        // The field named topList is filled from R.id.itemList in this layout, so
                        // a missing list is reported under the name itemList.
                        id = R.id.itemList;
                        RecyclerView topList = root.findViewById(id);
                        if (topList != null) {
                            id = R.id.countView;
                            TextView countView = root.findViewById(id);
                            if (countView != null) {
                                return new FragmentListBinding(
                                        (LinearLayout) root, iconView, contentLayout, headerBinding,
                                        footerBinding, topList, countView);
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
