/*
 * Binds an existing LinearLayout tree by fetching the ImageView iv_space_picture and the
 * LinearLayout ll_space_add, failing with the id of the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ImageView iconImage;

    public ImageRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull LinearLayout containerLayout) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the throw below names the missing view. If
        // iv_space_picture is found but ll_space_add is not, the message names ll_space_add.
        int id = R.id.iv_space_picture;
        ImageView iconImage = rootView.findViewById(R.id.iv_space_picture);
        if (iconImage != null) {
            id = R.id.ll_space_add;
            LinearLayout containerLayout = rootView.findViewById(R.id.ll_space_add);
            if (containerLayout != null) {
                // The root must itself be a LinearLayout, or this cast throws ClassCastException.
                return new ImageRowBinding((LinearLayout)rootView, iconImage, containerLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
