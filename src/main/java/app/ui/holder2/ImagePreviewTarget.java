/*
 * Receives a loaded image for a preview row. When the image is ready, it shows the drawable, hides
 * the row's progress view and shows its open button; when cleared, it shows the placeholder
 * instead.
 */
package app.ui.holder2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockfive.module.ui.adapter.ImagePreviewAdapter;

import e.c.a.p.g.c_2;

public class ImagePreviewTarget extends c_2 {

    public final ImageView imageView;
    public final BaseViewHolder holder;


    public ImagePreviewTarget(ImagePreviewAdapter imagePreviewAdapter, ImageView imageView, BaseViewHolder holder) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.imageView = imageView;
        this.holder = holder;
    }

    @Override
    public void b(Object resource, e.c.a.p.h.b_2 transition) {
        // The resource is cast to Drawable, so this target only works for loads that yield
        // drawables.
        Drawable drawable = (Drawable) resource;
        imageView.setImageDrawable(drawable);
        // These switches happen only after a successful load, so a row whose image never arrives
        // keeps its progress view showing.
        holder.setGone(R.id.progress, true);
        holder.setVisible(R.id.btn_open, true);
    }

    @Override
    public void f(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }
}
