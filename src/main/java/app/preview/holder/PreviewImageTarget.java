/*
 * Image target for one preview row: f only shows the drawable it receives, while b casts its
 * result to Drawable, shows it, hides the pb_loading view and shows the iv__save view.
 */
package app.preview.holder;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockthree.module.ui.adapter.ImagePreviewAdapter;

import e.c.a.p.g.c_2;

public class PreviewImageTarget extends c_2 {
    public final BaseViewHolder holder;
    public final ImageView imageView;

    public PreviewImageTarget(ImagePreviewAdapter adapter, ImageView view, BaseViewHolder holder) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.imageView = view;
        this.holder = holder;
    }

    @Override
    public void f(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public void b(Object ress, e.c.a.p.h.b_2 glideAnimation) {
        // The cast assumes the loaded resource is a Drawable; the save view is shown only after an
        // image arrives.
        Drawable resource = (Drawable) ress;
        this.imageView.setImageDrawable(resource);
        this.holder.setGone(R.id.pb_loading, true);
        this.holder.setVisible(R.id.iv__save, true);
    }
}
