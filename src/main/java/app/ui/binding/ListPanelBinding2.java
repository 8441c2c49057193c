/*
 * Inflates the activity_see_me layout and gathers its required views into final fields, including
 * two nested bindings for included subtrees. inflate walks the lookups in a fixed order and builds
 * IncludeHeaderBinding and ItemProgressBinding from their container views as soon as each is
 * found. It constructs the object only when every lookup returns a view; otherwise it throws with
 * the id of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Nested binding over the subtree with id rl_see_me_loading rather than over a single widget.
     */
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
        // A null parent yields a detached tree whose root layout_ attributes are ignored; this
        // call attaches nothing.
        View root = inflater.inflate(R.layout.activity_see_me, null, false);
        // Starts at iv_pay_back, the same first id ChatPanelBinding checks. id is reassigned
        // before each lookup so the message below names whichever view is missing, for example
        // R.id.rv_see_me when the list is absent.
        int id = R.id.iv_pay_back;
        ImageView backButton = root.findViewById(R.id.iv_pay_back);
        if (backButton != null) {
            id = R.id.ll_side;
            LinearLayout headerLayout = root.findViewById(R.id.ll_side);
            if (headerLayout != null) {
                id = R.id.include_retry;
                View headerView = root.findViewById(R.id.include_retry);
                if (headerView != null) {
                    IncludeHeaderBinding toolbarInclude = IncludeHeaderBinding.bind(headerView);
                    id = R.id.rl_see_me_loading;
                    View footerView = root.findViewById(R.id.rl_see_me_loading);
                    if (footerView != null) {
                        ItemProgressBinding footerInclude = ItemProgressBinding.bind(footerView);
                        id = R.id.rv_see_me;
                        RecyclerView itemList = root.findViewById(R.id.rv_see_me);
                        if (itemList != null) {
                            id = R.id.tv_see_me_title;
                            TextView titleText = root.findViewById(R.id.tv_see_me_title);
                            if (titleText != null) {
                                id = R.id.tv_extra;
                                TextView countText = root.findViewById(R.id.tv_extra);
                                if (countText != null) {
                                    // The layout's root element must be a LinearLayout; otherwise
                                    // this cast throws ClassCastException.
                                    return new ListPanelBinding2((LinearLayout)root, backButton, headerLayout,
                                            toolbarInclude, footerInclude, itemList, titleText, countText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the recorded numeric id to its resource name for the NullPointerException
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
