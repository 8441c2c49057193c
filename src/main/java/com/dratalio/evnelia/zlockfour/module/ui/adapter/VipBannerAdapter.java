/*
 * Banner rows of TagBean items, each loading its tag as an image with the banner placeholder
 * through Helpers.c0.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.TagBean;
import app.ui.binding.ImageOverlayBinding;

/**
 * The Vip banner adapter
 */
public class VipBannerAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    /**
     * 构造函数
     */
    public VipBannerAdapter() {
        super(2131493012);
    }

    /**
     * Convert.
     *
     * @param baseViewHolder BaseViewHolder
     * @param item           TagBean item
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, TagBean item) {
        TagBean tagBean = item;
        ImageOverlayBinding binding = ImageOverlayBinding.bind(baseViewHolder.itemView);
        // The context comes from the image view itself instead of the adapter's getContext.
        Helpers.c0(binding.badgeImage.getContext(), tagBean.tag, binding.badgeImage, R.mipmap.ic_vip_banner_placeholder);
    }
}
