/*
 * Binds MessageInfo items into item_row_image rows and uses the read flag to choose between
 * containerLayout and iconImage.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import android.view.View;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;

public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
    public MySpacePicturesAdapter() {
        super(R.layout.item_row_image);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageInfo messageInfo) {
        ImageRowBinding itemBinding = ImageRowBinding.bind(baseViewHolder.itemView);

        // Read items show only containerLayout and load no image. Unread items hide it, show
        // iconImage and load content into that view with the album placeholder.
        if (messageInfo.read) {
            itemBinding.containerLayout.setVisibility(View.VISIBLE);
            itemBinding.iconImage.setVisibility(View.GONE);
        } else {
            itemBinding.containerLayout.setVisibility(View.GONE);
            itemBinding.iconImage.setVisibility(View.VISIBLE);

            Helpers.J0(getContext(), messageInfo.content, itemBinding.iconImage, R.mipmap.ic_album_placeholder);
        }
    }
}
