package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout. Every field is looked up once in inflate() and is never
 * null afterwards.
 */
public final class MenuItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    /**
     * The iconImage parameter is checked for presence in inflate() but not stored in any field.
     */
    public MenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull LinearLayout bodyLayout, @NonNull LinearLayout footerLayout,
            @NonNull LinearLayout headerLayout, @NonNull TextView priceText,
            @NonNull TextView subtitleText, @NonNull TextView countText,
            @NonNull TextView titleText, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root gets no layout params from a
        // parent, and the caller must add getRoot() to a container itself.
        View root = inflater.inflate(2131492910, null, false);
        // The id variable always holds the id of the view being looked up, so the exception below
        // names the first missing view.
        int id = 2131296646;
        ImageView iconImage = root.findViewById(2131296646);
        if (iconImage != null) {
            id = 2131296694;
            LinearLayout bodyLayout = root.findViewById(2131296694);
            if (bodyLayout != null) {
                id = 2131296701;
                LinearLayout footerLayout = root.findViewById(2131296701);
                if (footerLayout != null) {
                    id = 2131296714;
                    LinearLayout headerLayout = root.findViewById(2131296714);
                    if (headerLayout != null) {
                        id = 2131296786;
                        TextView priceText = root.findViewById(2131296786);
                        if (priceText != null) {
                            id = 2131296987;
                            TextView subtitleText = root.findViewById(2131296987);
                            if (subtitleText != null) {
                                id = 2131296988;
                                TextView countText = root.findViewById(2131296988);
                                if (countText != null) {
                                    id = 2131297050;
                                    TextView titleText = root.findViewById(2131297050);
                                    if (titleText != null) {
                                        id = 2131297051;
                                        TextView detailText = root.findViewById(2131297051);
                                        if (detailText != null) {
                                            // The cast assumes the layout's root element is a
                                            // LinearLayout, and a different root type throws
                                            // ClassCastException here.
                                            return new MenuItemBinding((LinearLayout)root, iconImage, bodyLayout,
                                                    footerLayout, headerLayout, priceText, subtitleText, countText,
                                                    titleText, detailText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one lookup returned null, and getResourceName turns the
        // numeric id into its resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
