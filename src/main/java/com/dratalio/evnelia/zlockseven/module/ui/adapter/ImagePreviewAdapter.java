/*
 * Shows a list of image URLs in item_preview_image rows, handing each load to an
 * ImagePreviewTarget built from this adapter, the row's itemImage and its holder.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import e.c.a.b_2;
import e.c.a.f_2;
import app.ui.preview2.ImagePreviewTarget;

public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImagePreviewAdapter() {
        super(R.layout.item_preview_image);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        ImageView imageView = baseViewHolder.getView(R.id.itemImage);

        f_2 request = b_2.e(getContext()).j();
        request.F = item;
        request.J = true;
        // B receives the target rather than the view, so the image reaches itemImage only through
        // ImagePreviewTarget.
        request.B(new ImagePreviewTarget(this, imageView, baseViewHolder));
    }
}
