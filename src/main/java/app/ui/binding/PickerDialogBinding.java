/*
 * Inflates the activity_register layout and binds ten child views, among them a NumberPickerView,
 * two RelativeLayout sections and four texts. inflate checks the ids one after another, each
 * nested in the previous success, and builds the binding only when all ten are present. On the
 * first null it throws a NullPointerException naming that id. getRoot returns the inflated
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public final class PickerDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView nextImage;

    @NonNull
    public final RelativeLayout rightSection;

    @NonNull
    public final RelativeLayout leftSection;

    @NonNull
    public final ImageView closeImage;

    /**
     * Declared as NumberPickerView, so the generic findViewById result is cast on assignment; a
     * view of a different class under npv_register_age would throw ClassCastException at lookup.
     */
    @NonNull
    public final NumberPickerView valuePicker;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments run images, picker, left then right section, then title, label, unit and value
     * text. With four TextViews in a row, only position keeps them apart.
     */
    public PickerDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
            @NonNull ImageView nextImage, @NonNull ImageView closeImage,
            @NonNull NumberPickerView valuePicker, @NonNull RelativeLayout leftSection,
            @NonNull RelativeLayout rightSection, @NonNull TextView titleText,
            @NonNull TextView labelText, @NonNull TextView unitText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.unitText = unitText;
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.rightSection = rightSection;
        this.leftSection = leftSection;
        this.closeImage = closeImage;
        this.valuePicker = valuePicker;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so nothing is attached and the root's layout_ attributes from
        // the XML are ignored.
        View root = inflater.inflate(R.layout.activity_register, null, false);
        // id always names the lookup about to run, which lets one throw at the end report any of
        // the ten failures. Example: if the picker is found but rl_register_male is not, id equals
        // R.id.rl_register_male and the message names it.
        int id = R.id.iv_register_back;
        ImageView backImage = root.findViewById(R.id.iv_register_back);
        if (backImage != null) {
            id = R.id.iv_register_next;
            ImageView nextImage = root.findViewById(R.id.iv_register_next);
            if (nextImage != null) {
                id = R.id.iv_register_close;
                ImageView closeImage = root.findViewById(R.id.iv_register_close);
                if (closeImage != null) {
                    id = R.id.npv_register_age;
                    NumberPickerView valuePicker = root.findViewById(R.id.npv_register_age);
                    if (valuePicker != null) {
                        id = R.id.rl_register_male;
                        RelativeLayout leftSection = root.findViewById(R.id.rl_register_male);
                        if (leftSection != null) {
                            id = R.id.rl_register_female;
                            RelativeLayout rightSection = root.findViewById(R.id.rl_register_female);
                            if (rightSection != null) {
                                id = R.id.tv_register_title;
                                TextView titleText = root.findViewById(R.id.tv_register_title);
                                if (titleText != null) {
                                    // labelText comes from tv_detail and valueText from tv_hint,
                                    // ids outside the tv_register_ prefix that the neighbouring
                                    // lookups use.
                                    id = R.id.tv_detail;
                                    TextView labelText = root.findViewById(R.id.tv_detail);
                                    if (labelText != null) {
                                        id = R.id.tv_register_unit;
                                        TextView unitText = root.findViewById(R.id.tv_register_unit);
                                        if (unitText != null) {
                                            id = R.id.tv_hint;
                                            TextView valueText = root.findViewById(R.id.tv_hint);
                                            if (valueText != null) {
                                                // Reached only with all ten views found; the cast
                                                // needs the layout's root to be a LinearLayout.
                                                return new PickerDialogBinding((LinearLayout)root, backImage, nextImage,
                                                        closeImage, valuePicker, leftSection, rightSection, titleText,
                                                        labelText, unitText, valueText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the id left by the last failed check.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
