/*
 * Shows a loaded image in a preview row. The result is set on the ImageView, the R.id.pb view is
 * hidden and R.id.imageState is made visible; the placeholder callback only sets the given
 * drawable.
 */
package app.ui.preview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlocknine.module.ui.adapter.ImagePreviewAdapter;

import e.c.a.p.g.c_2;
import e.c.a.p.h.b_2;

public class ImagePreviewTarget extends c_2 {

    public final ImageView imageView;
    public final BaseViewHolder holder;

    public ImagePreviewTarget(ImagePreviewAdapter adapter, ImageView imageView, BaseViewHolder holder) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.imageView = imageView;
        this.holder = holder;
    }

    @Override
    public void b(Object resource, b_2 transition) {
        // The resource must be a Drawable, otherwise this cast throws ClassCastException.
        Drawable drawable = (Drawable) resource;
        imageView.setImageDrawable(drawable);
        holder.setGone(R.id.pb, true);
        holder.setVisible(R.id.imageState, true);
    }

    @Override
    public void f(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }
}
