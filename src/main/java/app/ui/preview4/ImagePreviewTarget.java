/*
 * Puts a loaded Drawable into an image view of a preview row and switches the visibility of two
 * views in that row's holder.
 */
package app.ui.preview4;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.zlockten.module.ui.adapter.ImagePreviewAdapter;

import e.c.a.p.g.c_2;
import e.c.a.p.h.b_2;

public class ImagePreviewTarget extends c_2 {
    public final BaseViewHolder holder;
    public final ImageView imageView;

    public ImagePreviewTarget(ImagePreviewAdapter imagePreviewAdapter, ImageView imageView2, BaseViewHolder baseViewHolder) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.imageView = imageView2;
        this.holder = baseViewHolder;
    }

    @Override
    public void b(Object obj, b_2 transition) {
        Drawable drawable = (Drawable) obj;
        this.imageView.setImageDrawable(drawable);
        this.holder.setGone(2131296807, true);
        this.holder.setVisible(2131296604, true);
    }

    @Override
    public void f(Drawable drawable) {
        // Sets whatever drawable it is given, without touching the holder's views.
        this.imageView.setImageDrawable(drawable);
    }
}
