/*
 * Binds TagBean items into banner cells by loading tag as a banner image into badgeImage with
 * ic_vip_banner_placeholder, using the badge view's own context rather than the adapter's.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.image2.ImageLoader;
import app.model.rank.TagBean;
import app.ui.binding.ImageOverlayBinding;

public class VipBannerAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public VipBannerAdapter() {
        super(2131493012);
    }

    @Override
    public void convert(BaseViewHolder helper, TagBean item) {
        TagBean tagBean = item;
        ImageOverlayBinding binding = ImageOverlayBinding.bind(helper.itemView);
        ImageLoader.loadBannerImage(binding.badgeImage.getContext(), tagBean.tag, binding.badgeImage, R.mipmap.ic_vip_banner_placeholder);
    }
}
