/*
 * Wraps a LinearLayout root and a PhotoView inside it. bind finds the view under iv_image and
 * throws a NullPointerException naming that ID if it is absent.
 */
package chat.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.res.ViewIds;

public final class PhotoViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final PhotoView photoView;

    public PhotoViewBinding(LinearLayout rootView, PhotoView photoView) {
        this.rootView = rootView;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PhotoViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.iv_image;
            // A view under iv_image that is not a PhotoView throws ClassCastException here; only
            // null takes the missing-view path.
            PhotoView photoView = (PhotoView) rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // The root is cast the same way, so it must be a LinearLayout.
            return new PhotoViewBinding((LinearLayout) rootView, photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
