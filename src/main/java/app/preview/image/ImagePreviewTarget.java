/*
 * Shows a loaded drawable in an image preview cell: b puts the drawable into the ImageView, hides
 * the loading layout with GONE and shows image_preview; f only sets the given placeholder drawable
 * and leaves both layouts as they are.
 */
package app.preview.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockfour.module.ui.adapter.ImagePreviewAdapter;

import e.c.a.p.g.c_2;
import e.c.a.p.h.b_2;

public class ImagePreviewTarget extends c_2<Drawable> {
    public final ImageView image;
    public final BaseViewHolder holder;

    public ImagePreviewTarget(ImagePreviewAdapter adapter, ImageView view, BaseViewHolder holder) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.image = view;
        this.holder = holder;
    }

    @Override
    public void b(@NonNull Drawable resource, b_2<? super Drawable> transition) {
        image.setImageDrawable(resource);
        holder.setGone(R.id.ucs_loadingLayout, true);
        holder.setVisible(R.id.image_preview, true);
    }

    @Override
    public void f(@Nullable Drawable placeholder) {
        image.setImageDrawable(placeholder);
    }
}
