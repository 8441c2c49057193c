/*
 * Binds an existing RelativeLayout item tree by looking up eleven child views in a fixed order:
 * seven ImageViews, one RelativeLayout and three TextViews. The ids resolve through the R class
 * imported from com.luck.picture.lib rather than the app's own package. The binding is created
 * only when all eleven lookups succeed; otherwise a NullPointerException names the first missing
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView checkIcon;

    /**
     * Filled from iv_level_badge, while selectIcon comes from iv_video, durationText from tv_busy
     * and nameText from tv_offline; the field names do not match those ids.
     */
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
     * Twelve parameters, seven of them ImageViews side by side. The compiler cannot catch a
     * swapped pair, so keep the order that bind uses.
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
        // Because R here is the imported library class, these ids must exist in that package's
        // resources. id is then reassigned before each lookup so the final throw names the failing
        // view.
        int id = R.id.iv_thumbnail;
        ImageView thumbnailImage = rootView.findViewById(R.id.iv_thumbnail);
        if (thumbnailImage != null) {
            id = R.id.iv_extra;
            ImageView extraImage = rootView.findViewById(R.id.iv_extra);
            if (extraImage != null) {
                id = R.id.iv_check;
                ImageView checkIcon = rootView.findViewById(R.id.iv_check);
                if (checkIcon != null) {
                    id = R.id.iv_extra_2;
                    ImageView extraImage2 = rootView.findViewById(R.id.iv_extra_2);
                    if (extraImage2 != null) {
                        // Example of the tracking: with the first four images found and
                        // iv_level_badge absent, id is R.id.iv_level_badge when the nested checks
                        // fall through, and none of the six later ids are searched.
                        id = R.id.iv_level_badge;
                        ImageView deleteIcon = rootView.findViewById(R.id.iv_level_badge);
                        if (deleteIcon != null) {
                            id = R.id.iv_edit;
                            ImageView editIcon = rootView.findViewById(R.id.iv_edit);
                            if (editIcon != null) {
                                id = R.id.iv_video;
                                ImageView selectIcon = rootView.findViewById(R.id.iv_video);
                                if (selectIcon != null) {
                                    id = R.id.rl_extra;
                                    RelativeLayout extraLayout = rootView.findViewById(R.id.rl_extra);
                                    if (extraLayout != null) {
                                        id = R.id.tv_busy;
                                        TextView durationText = rootView.findViewById(R.id.tv_busy);
                                        if (durationText != null) {
                                            id = R.id.tv_extra;
                                            TextView extraText = rootView.findViewById(R.id.tv_extra);
                                            if (extraText != null) {
                                                id = R.id.tv_offline;
                                                TextView nameText = rootView.findViewById(R.id.tv_offline);
                                                if (nameText != null) {
                                                    // Reached only after all eleven lookups succeed; the
                                                    // cast requires the given root to be a
                                                    // RelativeLayout.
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
        // getResourceName uses the view's Resources to turn the recorded id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
