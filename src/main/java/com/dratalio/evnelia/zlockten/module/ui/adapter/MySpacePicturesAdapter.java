/*
 * Binds MessageInfo entries into image_row cells. An entry flagged addItem shows the add view
 * instead of a picture.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;
import app.image2.ImageLoader;

public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, MessageInfo messageInfo) {
        ImageRowBinding bind = ImageRowBinding.bind(holder.itemView);
        // The add entry returns before any image load. Its image view is hidden, so a reused cell
        // shows no old picture.
        if (messageInfo.addItem) {
            bind.addView.setVisibility(View.VISIBLE);
            bind.imageView.setVisibility(View.GONE);
            return;
        }
        // Both visibilities are reset because holders move between add entries and picture
        // entries.
        bind.addView.setVisibility(View.GONE);
        bind.imageView.setVisibility(View.VISIBLE);
        // Fit-style load with the album placeholder.
        ImageLoader.loadImageFit(getContext(), messageInfo.imageUrl, bind.imageView, R.mipmap.ic_album_placeholder);
    }

    public MySpacePicturesAdapter() {
        super(R.layout.image_row);
    }
}
