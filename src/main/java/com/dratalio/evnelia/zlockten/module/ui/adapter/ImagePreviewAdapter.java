package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.preview4.ImagePreviewTarget;

/**
 * Preview pager that loads each URL as a bitmap into a target that also holds this adapter and the
 * holder.
 */
public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.transName);
        Glide.with(getContext()).asBitmap().load(item).into(new ImagePreviewTarget(this, imageView, baseViewHolder));
    }

    public ImagePreviewAdapter() {
        super(R.layout.trans_name_view);
    }
}
