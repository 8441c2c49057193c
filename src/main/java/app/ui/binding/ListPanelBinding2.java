package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an inflated list layout with two nested bindings, a header include and a progress footer
 * include.
 */
public final class ListPanelBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ItemProgressBinding footerInclude;

    @NonNull
    public final IncludeHeaderBinding toolbarInclude;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    /**
     * The backButton parameter is verified in inflate() but not stored.
     */
    public ListPanelBinding2(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull LinearLayout headerLayout, @NonNull IncludeHeaderBinding toolbarInclude,
            @NonNull ItemProgressBinding footerInclude, @NonNull RecyclerView itemList,
            @NonNull TextView titleText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.toolbarInclude = toolbarInclude;
        this.footerInclude = footerInclude;
        this.itemList = itemList;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so the caller attaches it and decides its layout
        // params.
        View root = inflater.inflate(2131492917, null, false);
        int id = 2131296646;
        ImageView backButton = root.findViewById(2131296646);
        if (backButton != null) {
            id = 2131296691;
            LinearLayout headerLayout = root.findViewById(2131296691);
            if (headerLayout != null) {
                id = 2131296711;
                // This is the included header's root, which is wrapped by IncludeHeaderBinding
                // instead of being stored directly.
                View headerView = root.findViewById(2131296711);
                if (headerView != null) {
                    IncludeHeaderBinding toolbarInclude = IncludeHeaderBinding.bind(headerView);
                    id = 2131296835;
                    // This is the included footer's root. Its binding's bind() may itself throw,
                    // naming an id inside the footer layout.
                    View footerView = root.findViewById(2131296835);
                    if (footerView != null) {
                        ItemProgressBinding footerInclude = ItemProgressBinding.bind(footerView);
                        id = 2131296877;
                        RecyclerView itemList = root.findViewById(2131296877);
                        if (itemList != null) {
                            id = 2131297014;
                            TextView titleText = root.findViewById(2131297014);
                            if (titleText != null) {
                                id = 2131297067;
                                // This id is also used in other layouts in this package, because
                                // ids are scoped per inflated tree.
                                TextView countText = root.findViewById(2131297067);
                                if (countText != null) {
                                    return new ListPanelBinding2((LinearLayout)root, backButton, headerLayout,
                                            toolbarInclude, footerInclude, itemList, titleText, countText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup in the chain returned null, and id names that view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
