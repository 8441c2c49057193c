/*
 * Shows one banner image per TagBean by loading its tag into badgeImage with the VIP banner
 * placeholder.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.ImageOverlayBinding;
import app.model.rank.TagBean;

public class VipBannerAdapter extends BaseQuickAdapter<TagBean,  BaseViewHolder> {
    public VipBannerAdapter() {
        super(2131493012);
    }

    @Override
    public void convert(BaseViewHolder helper, TagBean item) {
        ImageOverlayBinding binding = ImageOverlayBinding.bind(helper.itemView);
        // The context comes from badgeImage itself rather than getContext(), unlike the other
        // adapters in this package.
        Helpers.a0(binding.badgeImage.getContext(), item.tag, binding.badgeImage, R
            .mipmap.ic_vip_banner_placeholder);
    }
}
