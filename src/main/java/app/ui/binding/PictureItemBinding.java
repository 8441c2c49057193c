package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

/**
 * Wraps an existing item view whose root must be a RelativeLayout. Only some of the required views
 * are stored as fields.
 */
public final class PictureItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final ImageView thumbnailImage;

    /**
     * The extraImage, extraImage2, extraLayout and extraText parameters are checked for presence
     * in bind() but not stored.
     */
    public PictureItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnailImage,
            @NonNull ImageView extraImage, @NonNull ImageView checkIcon,
            @NonNull ImageView extraImage2, @NonNull ImageView deleteIcon,
            @NonNull ImageView editIcon, @NonNull ImageView selectIcon,
            @NonNull RelativeLayout extraLayout, @NonNull TextView durationText,
            @NonNull TextView extraText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.deleteIcon = deleteIcon;
        this.durationText = durationText;
        this.editIcon = editIcon;
        this.nameText = nameText;
        this.selectIcon = selectIcon;
        this.thumbnailImage = thumbnailImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureItemBinding bind(@NonNull View rootView) {
        int id = 2131296563;
        ImageView thumbnailImage = rootView.findViewById(2131296563);
        if (thumbnailImage != null) {
            id = 2131296572;
            ImageView extraImage = rootView.findViewById(2131296572);
            if (extraImage != null) {
                id = 2131296603;
                ImageView checkIcon = rootView.findViewById(2131296603);
                if (checkIcon != null) {
                    id = 2131296605;
                    ImageView extraImage2 = rootView.findViewById(2131296605);
                    if (extraImage2 != null) {
                        id = 2131296606;
                        ImageView deleteIcon = rootView.findViewById(2131296606);
                        if (deleteIcon != null) {
                            id = 2131296615;
                            ImageView editIcon = rootView.findViewById(2131296615);
                            if (editIcon != null) {
                                // This id comes from the picture library's R class instead of a
                                // numeric constant, so the view comes from that library's
                                // resources.
                                id = R.id.iv_video;
                                // The result is stored as selectIcon even though the lookup uses
                                // the library's iv_video id.
                                ImageView selectIcon = rootView.findViewById(R.id.iv_video);
                                if (selectIcon != null) {
                                    id = 2131296829;
                                    RelativeLayout extraLayout = rootView.findViewById(2131296829);
                                    if (extraLayout != null) {
                                        id = 2131297008;
                                        TextView durationText = rootView.findViewById(2131297008);
                                        if (durationText != null) {
                                            id = 2131297067;
                                            TextView extraText = rootView.findViewById(2131297067);
                                            if (extraText != null) {
                                                id = 2131297082;
                                                TextView nameText = rootView.findViewById(2131297082);
                                                if (nameText != null) {
                                                    // All eleven lookups must succeed before this line.
                                                    // The first null one skips straight to the exception
                                                    // below with its id.
                                                    return new PictureItemBinding((RelativeLayout)rootView, thumbnailImage,
                                                            extraImage, checkIcon, extraImage2, deleteIcon, editIcon,
                                                            selectIcon, extraLayout, durationText, extraText,
                                                            nameText);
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
        }
        // The id variable names the first view, in lookup order, that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
