/*
 * Fills photo cells from MessageInfo items. An item flagged isAddItem shows the add tile and loads
 * nothing. Any other item shows its url through ImageLoader.loadPhoto with the album placeholder.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;
import app.image2.ImageLoader;

public class MySpacePicturesAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    public MySpacePicturesAdapter() {
        super(R.layout.item_my_space_photo_or_video);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageInfo item) {

        ImageRowBinding binding = ImageRowBinding.bind(helper.itemView);

        // Both views are set in each branch, so a recycled cell that switches between add tile and
        // photo shows only one of them.
        if (item.isAddItem) {
            binding.addView.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.addView.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);

            ImageLoader.loadPhoto(getContext(), item.url, binding.imageView, R.mipmap.ic_album_placeholder);
        }
    }
}
