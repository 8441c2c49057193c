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

/**
 * Holds the views of one inflated layout, including a nested binding for the included header.
 * Fields are non-null once inflate() returns.
 */
public final class ChatPanelBinding implements ViewBinding {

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

    @NonNull
    public final IncludeHeaderBinding toolbarInclude;

    @NonNull
    public final TextView subtitleText;

    /**
     * The backButton parameter is required by inflate() but is not kept as a field.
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
        // The root is inflated without a parent, so the caller must attach getRoot() to a
        // container.
        View root = inflater.inflate(2131492911, null, false);
        int id = 2131296646;
        ImageView backButton = root.findViewById(2131296646);
        if (backButton != null) {
            id = 2131296691;
            LinearLayout headerLayout = root.findViewById(2131296691);
            if (headerLayout != null) {
                id = 2131296711;
                // This lookup finds the root of an included layout, which is then wrapped by its
                // own binding rather than used as a plain view.
                View headerView = root.findViewById(2131296711);
                if (headerView != null) {
                    // If bind() fails inside the include, its own exception names the missing
                    // inner id, not one from this layout.
                    IncludeHeaderBinding toolbarInclude = IncludeHeaderBinding.bind(headerView);
                    id = 2131296842;
                    RelativeLayout leftPanel = root.findViewById(2131296842);
                    if (leftPanel != null) {
                        id = 2131296853;
                        RelativeLayout rightPanel = root.findViewById(2131296853);
                        if (rightPanel != null) {
                            id = 2131296875;
                            RecyclerView itemList = root.findViewById(2131296875);
                            if (itemList != null) {
                                id = 2131297015;
                                TextView titleText = root.findViewById(2131297015);
                                if (titleText != null) {
                                    id = 2131297083;
                                    TextView subtitleText = root.findViewById(2131297083);
                                    if (subtitleText != null) {
                                        id = 2131297084;
                                        TextView statusText = root.findViewById(2131297084);
                                        if (statusText != null) {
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
        // The message names the first id in lookup order that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
