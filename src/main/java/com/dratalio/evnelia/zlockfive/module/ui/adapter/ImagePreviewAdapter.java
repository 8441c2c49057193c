/*
 * Shows each String item as an image in the row's image_view. The string is set as the source on a
 * request builder, and the result goes to an ImagePreviewTarget built from this adapter, the view
 * and the holder.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import e.c.a.b_2;
import e.c.a.f_2;
import app.ui.holder2.ImagePreviewTarget;

public class ImagePreviewAdapter extends BaseQuickAdapter<String,  BaseViewHolder> {
    public ImagePreviewAdapter() {
        super(2131492993);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.image_view);
        f_2 builder = b_2.e(getContext()).j();
        builder.F = item;
        builder.J = true;
        builder.B(new ImagePreviewTarget(this, imageView, helper));
    }
}
