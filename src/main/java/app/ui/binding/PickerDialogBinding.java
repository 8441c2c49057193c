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

/**
 * Holds the views of an inflated picker dialog layout, including a NumberPickerView from an
 * external library. Fields are non-null after inflate().
 */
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

    @NonNull
    public final NumberPickerView valuePicker;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order differs from the field declaration order, so match arguments by name
     * when calling this directly.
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
        // The root is inflated without a parent and left unattached, and its layout params are not
        // set by any container.
        View root = inflater.inflate(2131492914, null, false);
        int id = 2131296566;
        ImageView backImage = root.findViewById(2131296566);
        if (backImage != null) {
            id = 2131296582;
            ImageView nextImage = root.findViewById(2131296582);
            if (nextImage != null) {
                id = 2131296611;
                ImageView closeImage = root.findViewById(2131296611);
                if (closeImage != null) {
                    id = 2131296791;
                    // The generic findViewById infers NumberPickerView here, and a view of another
                    // type under this id would throw ClassCastException.
                    NumberPickerView valuePicker = root.findViewById(2131296791);
                    if (valuePicker != null) {
                        id = 2131296832;
                        RelativeLayout leftSection = root.findViewById(2131296832);
                        if (leftSection != null) {
                            id = 2131296833;
                            RelativeLayout rightSection = root.findViewById(2131296833);
                            if (rightSection != null) {
                                id = 2131297033;
                                TextView titleText = root.findViewById(2131297033);
                                if (titleText != null) {
                                    id = 2131297049;
                                    TextView labelText = root.findViewById(2131297049);
                                    if (labelText != null) {
                                        id = 2131297053;
                                        TextView unitText = root.findViewById(2131297053);
                                        if (unitText != null) {
                                            id = 2131297101;
                                            TextView valueText = root.findViewById(2131297101);
                                            if (valueText != null) {
                                                // This point is reached only after all ten child
                                                // lookups succeed, and the root must be a
                                                // LinearLayout for the cast.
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
        // The id variable always names the lookup that returned null, so the error points at the
        // exact missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
