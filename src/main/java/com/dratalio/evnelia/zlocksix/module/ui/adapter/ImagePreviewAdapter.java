/*
 * Shows each string as an image on a preview page. Glide loads it into an ImagePreviewTarget that
 * receives this adapter, the image view and the holder, so the target decides how the result is
 * displayed.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.preview3.ImagePreviewTarget;

public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImagePreviewAdapter() {
        super(2131492993);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        ImageView imageView = (ImageView) baseViewHolder.getView(2131296604);
        RequestBuilder requestBuilder = Glide.with(getContext()).j();
        // The string is set as the request model directly, with its flag, before into() starts the
        // load.
        requestBuilder.model = str;
        requestBuilder.isModelSet = true;
        requestBuilder.into(new ImagePreviewTarget(this, imageView, baseViewHolder));
    }
}
