/*
 * Shows each MessageInfo in one of two states chosen by read. A read item shows containerLayout
 * and hides the icon. An unread item hides the container and loads content into iconImage with the
 * album placeholder.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.view.View;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.ImageRowBinding;
import app.model.rank.MessageInfo;

public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo,  BaseViewHolder> {
    public MySpacePicturesAdapter() {
        super(2131492995);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageInfo item) {
        ImageRowBinding binding = ImageRowBinding.bind(helper.itemView);

        if (item.read) {
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.GONE);
        }
        else {
            binding.containerLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);

            // The image is requested only for unread items, so read rows skip the load.
            Helpers.D0(getContext(), item.content, binding.iconImage, R.mipmap.ic_album_placeholder);
        }
    }
}
