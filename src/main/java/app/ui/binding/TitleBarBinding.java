/*
 * Wraps an existing RelativeLayout tree and resolves a LinearLayout row plus three TextViews by
 * id. It stops at the first absent view and throws with that view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout iconLayout;

    /**
     * Bound to tv_diamond_count, while subtitleText maps to tv_diamond_bonus and detailText to
     * tv_diamond_price.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * The three TextView arguments share a type, so title, subtitle and detail are kept apart only
     * by position.
     */
    public TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout iconLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView detailText) {
        this.rootView = rootView;
        this.iconLayout = iconLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. Example: if ll_diamond_row and tv_diamond_count are
        // found but tv_diamond_bonus is not, id is R.id.tv_diamond_bonus and the message names
        // that view.
        int id = R.id.ll_diamond_row;
        LinearLayout iconLayout = rootView.findViewById(R.id.ll_diamond_row);
        if (iconLayout != null) {
            id = R.id.tv_diamond_count;
            TextView titleText = rootView.findViewById(R.id.tv_diamond_count);
            if (titleText != null) {
                id = R.id.tv_diamond_bonus;
                TextView subtitleText = rootView.findViewById(R.id.tv_diamond_bonus);
                if (subtitleText != null) {
                    id = R.id.tv_diamond_price;
                    TextView detailText = rootView.findViewById(R.id.tv_diamond_price);
                    if (detailText != null) {
                        // The cast needs the bound root to be a RelativeLayout; a LinearLayout
                        // root throws ClassCastException here.
                        return new TitleBarBinding((RelativeLayout)rootView, iconLayout, titleText, subtitleText,
                                detailText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
