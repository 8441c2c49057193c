/*
 * Carries final references to a RelativeLayout root and its child views: two RecyclerViews, a
 * ProgressBar, a cover image, two texts and two container layouts. It performs no lookup itself,
 * so whoever calls the constructor supplies every view, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GridPanelBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RelativeLayout contentPanel;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Arguments follow a different order from the fields: cover image first, then action icon,
     * layouts, progress bar, primary list before secondary list, and header text before footer
     * text. Swapping the two lists or the two texts still compiles because each pair shares a
     * type.
     */
    public GridPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
            @NonNull ImageView actionIcon, @NonNull LinearLayout actionLayout,
            @NonNull RelativeLayout contentPanel, @NonNull ProgressBar loadingBar,
            @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
            @NonNull TextView headerText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.contentPanel = contentPanel;
        this.secondaryList = secondaryList;
        this.coverImage = coverImage;
        this.headerText = headerText;
        this.footerText = footerText;
        this.primaryList = primaryList;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
