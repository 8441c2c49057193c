/*
 * Shows TagBean entries as item_vip_banner slides. Each tag is loaded into badgeImage through
 * Helpers.g0 with the VIP banner placeholder, using the image view's own context.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.TagBean;
import app.ui.binding.ImageOverlayBinding;

public class VipBannerAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public VipBannerAdapter() {
        super(R.layout.item_vip_banner);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TagBean titleTag) {
        ImageOverlayBinding itemBinding = ImageOverlayBinding.bind(baseViewHolder.itemView);

        Helpers.g0(itemBinding.badgeImage.getContext(), titleTag.tag, itemBinding.badgeImage, R.mipmap.ic_vip_banner_placeholder);
    }
}
