/*
 * Image load target for one preview row: when a drawable arrives it is set on the row's ImageView,
 * the progress view is hidden and the main photo shown; when the load is cleared, the placeholder
 * is set instead.
 */
package app.ui.preview2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockseven.module.ui.adapter.ImagePreviewAdapter;

import e.c.a.p.g.c_2;
import e.c.a.p.h.b_2;

public class ImagePreviewTarget extends c_2 {

    public final ImageView imageView;
    public final BaseViewHolder holder;

    public ImagePreviewTarget(ImagePreviewAdapter imagePreviewAdapter, ImageView imageView, BaseViewHolder holder) {
        super(Integer.MIN_VALUE,Integer.MIN_VALUE);
        this.imageView = imageView;
        this.holder = holder;
    }

    // Called with the loaded drawable: shows it and hides the progress view.
    @Override
    public void b(Object o, b_2 transition) {
        // The loaded object is cast to Drawable, so the load feeding this target must produce
        // drawables.
        Drawable resource = (Drawable) o;
        imageView.setImageDrawable(resource);
        holder.setGone(R.id.progress,true);
        holder.setVisible(R.id.main_photo,true);
    }

    // Called when the load is cleared.
    @Override
    public void f(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }

}
