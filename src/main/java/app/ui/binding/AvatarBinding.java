/*
 * Wraps an already-built view tree whose root is a LinearLayout and exposes the ImageView with id
 * iv_see_me_avatar as a final field; bind does the single lookup and rejects a tree that lacks
 * that view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AvatarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    public AvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarBinding bind(@NonNull View rootView) {
        ImageView avatarImage = rootView.findViewById(R.id.iv_see_me_avatar);
        if (avatarImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_see_me_avatar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the given root is not a LinearLayout, even
        // though the image was found.
        return new AvatarBinding((LinearLayout) rootView, avatarImage);
    }
}
