/*
 * Binds MessageInfo cells. A read item shows containerLayout and hides the image. An unread item
 * hides the container and loads content as an album image with ic_album_placeholder.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.image2.ImageLoader;
import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;

public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {
    public MySpacePicturesAdapter() {
        super(2131492995);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageInfo item) {
        MessageInfo messageInfo = item;
        ImageRowBinding binding = ImageRowBinding.bind(baseViewHolder.itemView);
        // Images are loaded only in the unread branch; for read items iconImage is just hidden,
        // and whatever it held from an earlier bind stays in it.
        if (messageInfo.read) {
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.GONE);
        } else {
            binding.containerLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            ImageLoader.loadAlbumImage(getContext(), messageInfo.content, binding.iconImage, R.mipmap.ic_album_placeholder);
        }
    }
}
