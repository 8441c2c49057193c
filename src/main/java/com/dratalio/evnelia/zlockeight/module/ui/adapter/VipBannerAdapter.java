/*
 * A banner adapter for TagBean items. Each page loads item.tag as a banner image into the badge
 * view, using that view's own context and the vip banner placeholder.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.TagBean;
import app.ui.binding.ImageOverlayBinding;

public class VipBannerAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public VipBannerAdapter() {
        super(2131493012);
    }

    @Override
    public void convert(BaseViewHolder helper, TagBean item) {
        ImageOverlayBinding binding = ImageOverlayBinding.bind(helper.itemView);
        ImageLoader.loadBannerImage(binding.badgeImage.getContext(), item.tag, binding.badgeImage,
                R.mipmap.ic_vip_banner_placeholder);
    }
}
