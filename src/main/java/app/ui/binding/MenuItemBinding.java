/*
 * Inflates the activity_password_info layout and looks up nine views: an image, three
 * LinearLayouts and five TextViews. inflate checks them strictly in sequence, each nested inside
 * the previous check. On the first null it falls through to a single throw that names that view's
 * id, so the object is created only when all nine are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Looked up from ll_pwd_facebook, while footerLayout comes from ll_pwd_google and priceText
     * from tv_pwd_facebook; the field names do not follow the ids, so check inflate before relying
     * on them.
     */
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
     * Parameters follow the lookup order used by inflate, which differs from the field declaration
     * order; the LinearLayouts and the five TextViews are kept apart only by position.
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
        // A null parent with attachToRoot false returns the inflated root unattached, and the
        // root's layout_ XML attributes are dropped for lack of a parent.
        View root = inflater.inflate(R.layout.activity_password_info, null, false);
        // id is updated before every lookup so the throw reports the failing one. Example: if
        // iv_pay_back and the three LinearLayouts are found but tv_pwd_nickname is not, id holds
        // R.id.tv_pwd_nickname when control leaves the nested ifs.
        int id = R.id.iv_pay_back;
        ImageView iconImage = root.findViewById(R.id.iv_pay_back);
        if (iconImage != null) {
            id = R.id.ll_pwd_password;
            LinearLayout bodyLayout = root.findViewById(R.id.ll_pwd_password);
            if (bodyLayout != null) {
                id = R.id.ll_pwd_google;
                LinearLayout footerLayout = root.findViewById(R.id.ll_pwd_google);
                if (footerLayout != null) {
                    id = R.id.ll_pwd_facebook;
                    LinearLayout headerLayout = root.findViewById(R.id.ll_pwd_facebook);
                    if (headerLayout != null) {
                        id = R.id.tv_pwd_facebook;
                        TextView priceText = root.findViewById(R.id.tv_pwd_facebook);
                        if (priceText != null) {
                            id = R.id.tv_pwd_nickname;
                            TextView subtitleText = root.findViewById(R.id.tv_pwd_nickname);
                            if (subtitleText != null) {
                                id = R.id.tv_pwd_count;
                                TextView countText = root.findViewById(R.id.tv_pwd_count);
                                if (countText != null) {
                                    id = R.id.tv_pwd_title;
                                    TextView titleText = root.findViewById(R.id.tv_pwd_title);
                                    if (titleText != null) {
                                        id = R.id.tv_pwd_google;
                                        TextView detailText = root.findViewById(R.id.tv_pwd_google);
                                        if (detailText != null) {
                                            // Reached only when all nine lookups succeed. The cast
                                            // then requires the layout's root element to be a
                                            // LinearLayout.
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
        // Converts the failing id into its full resource name for the message. An id absent from
        // the resources would make getResourceName throw Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
