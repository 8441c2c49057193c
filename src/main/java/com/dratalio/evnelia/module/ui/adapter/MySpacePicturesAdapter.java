/*
 * Shows picture cells from MessageInfo items, where the read flag decides whether a cell shows a
 * container layout or a loaded picture.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.view.View;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;

public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
    public MySpacePicturesAdapter() {
        super(R.layout.item_space_picture);
    }

    @Override
    public void convert(BaseViewHolder holder, MessageInfo item) {
        ImageRowBinding binding = ImageRowBinding.bind(holder.itemView);
        // When read is true, the container shows and the image is hidden without loading anything.
        // When read is false, the container is hidden and content is loaded into iconImage with
        // the album placeholder.
        if(item.read) {
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.GONE);
        }else {
            binding.containerLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            ImageLoader.loadPicture(getContext(), item.content, binding.iconImage, R.mipmap.ic_album_placeholder);
        }
    }
}
