/*
 * Gives typed access to an inflated RelativeLayout and the one ImageView it must contain; bind
 * looks that image up once and either returns a full holder or throws straight away.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {
    public final ImageView badgeImage;
    public final RelativeLayout rootView;

    public ImageOverlayBinding(RelativeLayout relativeLayout, ImageView imageView) {
        this.rootView = relativeLayout;
        this.badgeImage = imageView;
    }

    /**
     * The passed view becomes the root through a cast, so the caller must pass the layout's top
     * RelativeLayout, not a child of it.
     */
    public static ImageOverlayBinding bind(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_vip_banner);
        if (imageView != null) {
            return new ImageOverlayBinding((RelativeLayout) view, imageView);
        }
        // Reached only when iv_vip_banner is absent; the message is the prefix plus that ID's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_vip_banner)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
