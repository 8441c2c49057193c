/*
 * Shows a list of image url strings. Glide downloads each one as a Bitmap into an
 * ImagePreviewTarget. The target receives this adapter, the row's ImageView and its holder.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.holder.ImagePreviewTarget;

/**
 * 图片预览
 */
public class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImagePreviewAdapter() {
        super(2131492993);
    }

    @Override
    public void convert(BaseViewHolder holder, String url) {
        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        // 利用Glide库来把url下载成Bitmap的
        RequestBuilder glideRequest = Glide.with(getContext()).asBitmap();
        glideRequest.model = url;
        // model and isModelSet are written directly instead of calling load(). Both must be set,
        // or Glide refuses into().
        glideRequest.isModelSet = true;
        // 图片下载完成
        glideRequest.into(new ImagePreviewTarget(this, imageView, holder));
    }
}
