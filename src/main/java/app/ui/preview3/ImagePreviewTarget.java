/*
 * Receives a loaded image for a preview row: a delivered drawable replaces the image, hides the
 * row's progress bar and shows its image view, while f only swaps in the given placeholder.
 */
package app.ui.preview3;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlocksix.module.ui.adapter.ImagePreviewAdapter;

import e.c.a.p.g.c_2;
import e.c.a.p.h.b_2;

public class ImagePreviewTarget extends c_2 {
    public final BaseViewHolder holder;
    public final ImageView imageView;
    public ImagePreviewTarget(final ImagePreviewAdapter adapter, final ImageView imageView, final BaseViewHolder holder) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.imageView = imageView;
        this.holder = holder;
    }
    @Override
    public void b(Object resource, b_2 glideAnimation) {
        // The resource is cast to Drawable, so only Drawable results can be delivered.
        imageView.setImageDrawable((Drawable) resource);
        holder.setGone(R.id.progressBar, true);
        holder.setVisible(R.id.imageView, true);
    }

    @Override
    public void f(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }
}
