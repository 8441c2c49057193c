/*
 * Binds MessageInfo items into album rows. Read items show the container layout. Unread items show
 * an icon image that loadClearImage fills from item.content.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.view.View;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;

/**
 * 个人相册
 */
public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public MySpacePicturesAdapter() {
        super(2131492995);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageInfo item) {
        ImageRowBinding binding = ImageRowBinding.bind(helper.itemView);
        // Each branch sets both views, so a recycled holder never keeps the visibility from an
        // earlier item.
        if (item.read) {
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.GONE);
        } else {
            binding.containerLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            // The image request starts only in the unread branch, so read rows never load
            // anything.
            ImageLoader.loadClearImage(getContext(), item.content, binding.iconImage, R.mipmap.ic_album_placeholder);
        }

    }
}
