/*
 * Shows each TagBean as a banner image. convert binds the item_vip_banner cell through
 * ImageOverlayBinding and loads the bean's tag value into badgeImage.
 */
package com.dratalio.evnelia.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.TagBean;
import app.ui.binding.ImageOverlayBinding;
import base.image.ImageLoader;

public class VipBannerAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public VipBannerAdapter() {
        super(R.layout.item_vip_banner);
    }


    @Override
    public void convert(BaseViewHolder helper, TagBean item) {
        ImageOverlayBinding cellVh = ImageOverlayBinding.bind(helper.itemView);
        // Uses the image view's own context, with ic_vip_banner_placeholder as the placeholder.
        ImageLoader.loadImage(cellVh.badgeImage.getContext(), item.tag, cellVh.badgeImage, R.mipmap.ic_vip_banner_placeholder);
    }
}
