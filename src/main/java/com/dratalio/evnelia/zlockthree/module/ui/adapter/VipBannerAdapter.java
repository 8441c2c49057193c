/*
 * Loads each TagBean's imageUrl into the row's image view through ImageLoader.loadPicture, with
 * ic_vip_banner_placeholder as the placeholder.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.TagBean;
import app.ui.binding.ImageOverlayBinding;
import app.image2.ImageLoader;

public class VipBannerAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public VipBannerAdapter() {
        super(R.layout.item_vip_banner);
    }

    @Override
    public void convert(BaseViewHolder helper, TagBean item) {

        ImageOverlayBinding binding = ImageOverlayBinding.bind(helper.itemView);
        // The context passed to the loader comes from the image view, not the adapter.
        ImageLoader.loadPicture(binding.imageView.getContext(), item.imageUrl, binding.imageView, R.mipmap.ic_vip_banner_placeholder);
    }
}
