package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps an existing view whose root must be a LinearLayout containing an icon and three text
 * views.
 */
public final class InfoRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView iconImage;

    public InfoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextView nameText, @NonNull TextView dateText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run icon, name, date, then value, and the first missing one is reported by its
     * resource name.
     */
    @NonNull
    public static InfoRowBinding bind(@NonNull View rootView) {
        int id = 2131296592;
        ImageView iconImage = rootView.findViewById(2131296592);
        if (iconImage != null) {
            id = 2131297067;
            // This id is also used in other layouts in this package, and each lookup searches only
            // this root's subtree.
            TextView nameText = rootView.findViewById(2131297067);
            if (nameText != null) {
                id = 2131297080;
                TextView dateText = rootView.findViewById(2131297080);
                if (dateText != null) {
                    id = 2131297089;
                    TextView valueText = rootView.findViewById(2131297089);
                    if (valueText != null) {
                        return new InfoRowBinding((LinearLayout)rootView, iconImage, nameText, dateText, valueText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
