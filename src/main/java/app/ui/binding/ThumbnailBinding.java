/*
 * Binds a photo page item: bind needs a loading image, the photo image and a page-number text view
 * under a RelativeLayout root, and it throws naming the first missing id. The binding exposes the
 * root and the photo image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThumbnailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  public ThumbnailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView progressBar,
      @NonNull ImageView thumbnail, @NonNull TextView pageNumber) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      // All three ids must resolve before the constructor runs; a layout without tv_photo_page
      // fails with that id named in the message, after both images were found.
      id = R.id.iv_photo_loading;
      ImageView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_photo_page;
      TextView pageNumber = rootView.findViewById(id);
      if (pageNumber == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ThumbnailBinding((RelativeLayout) rootView, progressBar, thumbnail, pageNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
