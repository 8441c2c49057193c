/*
 * Wraps an existing RelativeLayout tree. It finds the ImageView iv_pay_method, the RelativeLayout
 * rl_pay_method and the View v_pay_method_check in that order, and fails on the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as a plain View, so any widget class under v_pay_method_check satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView badgeImage;

    public OverlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeImage,
            @NonNull RelativeLayout statusLayout, @NonNull View dividerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.badgeImage = badgeImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        // id follows the current lookup: a missing v_pay_method_check leaves id at
        // R.id.v_pay_method_check, and the message names it.
        int id = R.id.iv_pay_method;
        ImageView badgeImage = rootView.findViewById(R.id.iv_pay_method);
        if (badgeImage != null) {
            id = R.id.rl_pay_method;
            RelativeLayout statusLayout = rootView.findViewById(R.id.rl_pay_method);
            if (statusLayout != null) {
                id = R.id.v_pay_method_check;
                View dividerView = rootView.findViewById(R.id.v_pay_method_check);
                if (dividerView != null) {
                    // The cast requires the bound root to be a RelativeLayout.
                    return new OverlayBinding((RelativeLayout)rootView, badgeImage, statusLayout, dividerView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
