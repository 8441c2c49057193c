/*
 * Binds each image URL string into thumbnail_image by building a request from b_2 and handing it a
 * PreviewTarget that holds this adapter, the view and the holder.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.adapter.PreviewTarget;
import e.c.a.b_2;
import e.c.a.f_2;

public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImagePreviewAdapter() {
        super(2131492993);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView thumbnailImage = (ImageView) helper.getView(R.id.thumbnail_image);

        // The URL goes into F and J is set true before B receives the target.
        f_2 request = b_2.e(getContext()).j();
        request.F = item;
        request.J = true;
        request.B(new PreviewTarget(this, thumbnailImage, helper));
    }
}
