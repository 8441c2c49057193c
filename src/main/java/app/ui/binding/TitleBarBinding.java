package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps an already inflated view, and the given view must itself be a RelativeLayout.
 */
public final class TitleBarBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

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

    /**
     * Finds the child views under rootView. It throws NullPointerException naming the first
     * missing id, or ClassCastException if the root type differs.
     */
    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int id = 2131296733;
        LinearLayout iconLayout = rootView.findViewById(2131296733);
        if (iconLayout != null) {
            id = 2131297024;
            TextView titleText = rootView.findViewById(2131297024);
            if (titleText != null) {
                id = 2131297025;
                TextView subtitleText = rootView.findViewById(2131297025);
                if (subtitleText != null) {
                    id = 2131297026;
                    TextView detailText = rootView.findViewById(2131297026);
                    if (detailText != null) {
                        return new TitleBarBinding((RelativeLayout)rootView, iconLayout, titleText, subtitleText,
                                detailText);
                    }
                }
            }
        }
        // The id variable still holds the id of the failed lookup here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
