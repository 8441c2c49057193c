/*
 * Binds MessageInfo items in a picture grid. Items flagged read show the container layout in place
 * of the image. All other items hide the container and load their content field as a picture with
 * the album placeholder.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import support.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;

public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
    public MySpacePicturesAdapter() {
        super(2131492995);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageInfo messageInfo) {
        MessageInfo messageInfo2 = messageInfo;
        ImageRowBinding bind = ImageRowBinding.bind(baseViewHolder.itemView);
        // Returning early means read items start no image load; 0 is VISIBLE and 8 is GONE.
        if (messageInfo2.read) {
            bind.containerLayout.setVisibility(0);
            bind.iconImage.setVisibility(8);
            return;
        }
        bind.containerLayout.setVisibility(8);
        bind.iconImage.setVisibility(0);
        ImageLoader.loadPicture(getContext(), messageInfo2.content, bind.iconImage, R.mipmap.ic_album_placeholder);
    }
}
