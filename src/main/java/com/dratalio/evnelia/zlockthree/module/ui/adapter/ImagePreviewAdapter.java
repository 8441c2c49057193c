/*
 * Shows each image URL string in an item_photo_preview row. A request is built for the URL and
 * handed a PreviewImageTarget made from this adapter, the photo view and the holder, rather than
 * the view itself.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.preview.holder.PreviewImageTarget;
import e.c.a.b_2;
import e.c.a.f_2;

public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagePreviewAdapter() {
        super(R.layout.item_photo_preview);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_photo);

        f_2 requestBuilder = b_2.e(getContext()).j();
        requestBuilder.F = item;
        requestBuilder.J = true;
        requestBuilder.B(new PreviewImageTarget(this, imageView, helper));
    }
}
