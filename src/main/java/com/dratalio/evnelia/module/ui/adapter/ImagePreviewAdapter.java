package com.dratalio.evnelia.module.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.widget.ImagePreviewTarget;

/**
 * Each item is an image path or URL that Glide loads as a drawable.
 */
public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagePreviewAdapter() {
        super(R.layout.item_image_preview);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView photoView = holder.getView(R.id.photo_view);
        // The target receives the adapter and the holder so that it can work with this row once
        // the drawable arrives.
        Glide.with(getContext()).asDrawable().load(item).into(new ImagePreviewTarget(this, photoView, holder));
    }
}
