/*
 * Binds each TagBean in a banner to an image loaded from its tag field, fit into the badge view
 * with the banner placeholder. The image view's own context is used, not the adapter's.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import support.image.ImageLoader;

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
    public void convert(BaseViewHolder baseViewHolder, TagBean tagBean) {
        ImageOverlayBinding bind = ImageOverlayBinding.bind(baseViewHolder.itemView);
        ImageLoader.loadFitImage(bind.badgeImage.getContext(), tagBean.tag, bind.badgeImage, R.mipmap.ic_vip_banner_placeholder);
    }
}
