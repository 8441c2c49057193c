/*
 * Inflates the activity_pay_center layout and collects its required child views into final fields
 * in one pass. inflate looks each view up in a fixed order and binds the included header subtree
 * through IncludeHeaderBinding. It constructs the object only when every lookup succeeds;
 * otherwise it throws, naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChatPanelBinding implements ViewBinding {

    /**
     * Top of the inflated tree and the value getRoot returns, so this is the view a caller
     * displays or attaches.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    /**
     * Nested binding built from the view with id include_retry; it wraps that whole subtree rather
     * than a single widget.
     */
    @NonNull
    public final IncludeHeaderBinding toolbarInclude;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments arrive in the order inflate looks them up, which differs from the order the fields
     * are declared.
     */
    public ChatPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull LinearLayout headerLayout, @NonNull IncludeHeaderBinding toolbarInclude,
            @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel,
            @NonNull RecyclerView itemList, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.toolbarInclude = toolbarInclude;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree, and the root element's
        // layout_ attributes from the XML are ignored because no parent generates LayoutParams for
        // them.
        View root = inflater.inflate(R.layout.activity_pay_center, null, false);
        // id always holds the resource currently being looked up, so when a check fails the
        // fall-through to the throw reports that exact view. Example: if tv_pay_title is absent,
        // id was just set to R.id.tv_pay_title and the message names it; views found earlier are
        // simply discarded.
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
                    id = R.id.rl_pay_product;
                    RelativeLayout leftPanel = root.findViewById(R.id.rl_pay_product);
                    if (leftPanel != null) {
                        id = R.id.rl_pay_confirm;
                        RelativeLayout rightPanel = root.findViewById(R.id.rl_pay_confirm);
                        if (rightPanel != null) {
                            id = R.id.rv_pay_methods;
                            RecyclerView itemList = root.findViewById(R.id.rv_pay_methods);
                            if (itemList != null) {
                                id = R.id.tv_pay_title;
                                TextView titleText = root.findViewById(R.id.tv_pay_title);
                                if (titleText != null) {
                                    id = R.id.tv_pay_product;
                                    TextView subtitleText = root.findViewById(R.id.tv_pay_product);
                                    if (subtitleText != null) {
                                        id = R.id.tv_pay_confirm;
                                        TextView statusText = root.findViewById(R.id.tv_pay_confirm);
                                        if (statusText != null) {
                                            // Reached only after all lookups succeed. The cast
                                            // requires the layout's root element to be a
                                            // LinearLayout, and any other root type throws
                                            // ClassCastException here.
                                            return new ChatPanelBinding((LinearLayout)root, backButton, headerLayout,
                                                    toolbarInclude, leftPanel, rightPanel, itemList, titleText,
                                                    subtitleText, statusText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message;
        // it throws Resources.NotFoundException if the id is not in the resources.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
