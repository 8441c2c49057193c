/*
 * Glide target for an image preview row. When the drawable arrives, it is placed in the view, the
 * progress indicator is hidden and the preview layout is shown.
 */
package app.ui.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.adapter.ImagePreviewAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImagePreviewTarget extends CustomTarget<Drawable> {
    public final BaseViewHolder holder;
    public final ImageView imageView;

    public ImagePreviewTarget(ImagePreviewAdapter adapter, ImageView imageView, BaseViewHolder holder) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image loads at its own width and
        // height.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.imageView = imageView;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
        imageView.setImageDrawable(resource);
        // hide the loading indicator
        holder.setGone(R.id.content_loading_progress, true);
        // show the preview layout
        holder.setVisible(R.id.preview_image_parent, true);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Replacing the drawable with the placeholder drops the view's reference to the cleared
        // resource.
        imageView.setImageDrawable(placeholder);
    }
}
