/*
 * Subclass of c_2, built with Integer.MIN_VALUE for both constructor arguments, for one
 * ImagePreviewAdapter row. b shows the delivered Drawable, hides the loading view and shows the
 * save button, while f only sets the given Drawable on the same ImageView.
 */
package app.ui.holder;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockeight.module.ui.adapter.ImagePreviewAdapter;

import e.c.a.p.g.c_2;

public class ImagePreviewTarget extends c_2 {

    public final BaseViewHolder holder;
    public final ImageView imageView;

    public ImagePreviewTarget(ImagePreviewAdapter adapter, ImageView imageView, BaseViewHolder holder) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.imageView = imageView;
        this.holder = holder;
    }

    @Override
    public void b(Object resource, e.c.a.p.h.b_2 transition) {
        // resource must be a Drawable, or this cast throws.
        imageView.setImageDrawable((Drawable) resource);
        holder.setGone(R.id.loading, true);
        holder.setVisible(R.id.iv_save, true);
    }

    @Override
    public void f(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
