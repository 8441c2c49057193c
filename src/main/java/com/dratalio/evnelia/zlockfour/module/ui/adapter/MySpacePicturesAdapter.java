/*
 * Binds MessageInfo rows to a picture grid: read items show the container layout and hide the
 * image, unread items show the image loaded from content with the album placeholder.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;

/**
 * The type My space pictures adapter.
 */
public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
                                    /**
                                     * 构造函数.
                                     */
                                    public MySpacePicturesAdapter() {
                                        super(2131492995);
                                    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, MessageInfo item) {
        MessageInfo messageInfo = item;
        ImageRowBinding itemImageBinding = ImageRowBinding.bind(baseViewHolder.itemView);
        // The early return skips the image load for read items; both visibilities are set on each
        // path because holders are recycled.
        if (messageInfo.read) {
            itemImageBinding.containerLayout.setVisibility(0);
            itemImageBinding.iconImage.setVisibility(8);
            return;
        }
        itemImageBinding.containerLayout.setVisibility(8);
        itemImageBinding.iconImage.setVisibility(0);
        Helpers.F0(getContext(), messageInfo.content, itemImageBinding.iconImage, R.mipmap.ic_album_placeholder);
    }
}
