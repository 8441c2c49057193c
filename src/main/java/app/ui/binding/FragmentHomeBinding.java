/*
 * Inflates the home fragment layout and gathers its views into one object, including nested
 * bindings for an included header and a progress footer. inflate looks up each required view in
 * turn, with one nested null check per view, and builds the binding only when all six are found;
 * otherwise it throws naming the first missing id. inflate never attaches the root, so the caller
 * places getRoot() into its own container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import app.ui.R;

public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final IncludeHeaderBinding headerBinding;

    public final ItemProgressBinding footerBinding;

    public final RecyclerView topList;

    public final RecyclerView bottomList;

    public FragmentHomeBinding(LinearLayout rootView, ImageView iconView,
            LinearLayout contentLayout, IncludeHeaderBinding headerBinding,
            ItemProgressBinding footerBinding, RecyclerView topList, RecyclerView bottomList) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.topList = topList;
        this.bottomList = bottomList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false means the root's layout_ attributes
        // get no LayoutParams until the caller adds it to a container.
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        // id always holds the last id looked up, so the throw below reports the view that failed;
        // e.g. if the header is absent, id is R.id.headerBinding when the throw runs.
        int id = R.id.iconView;
        ImageView iconView = root.findViewById(id);
        if (iconView != null) {
            id = R.id.contentLayout;
            LinearLayout contentLayout = root.findViewById(id);
            if (contentLayout != null) {
                id = R.id.headerBinding;
                View headerView = root.findViewById(id);
                if (headerView != null) {
                    // The header view is bound at once; IncludeHeaderBinding.bind throws its own
                    // exception if headerIcon is missing inside it, before the footer is looked
                    // up.
                    IncludeHeaderBinding headerBinding = IncludeHeaderBinding.bind(headerView);
                    id = R.id.footerBinding;
                    View footerView = root.findViewById(id);
                    if (footerView != null) {
                        ItemProgressBinding footerBinding = ItemProgressBinding.bind(footerView);
                        id = R.id.topList;
                        RecyclerView topList = root.findViewById(id);
                        if (topList != null) {
                            id = R.id.bottomList;
                            RecyclerView bottomList = root.findViewById(id);
                            if (bottomList != null) {
                                return new FragmentHomeBinding(
                                        (LinearLayout) root, iconView, contentLayout, headerBinding,
                                        footerBinding, topList, bottomList);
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
