/*
 * Binds TagBean banners into overlay pages and loads each image rounded into the banner view.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.TagBean;
import app.ui.binding.ImageOverlayBinding;
import app.image2.ImageLoader;

public class VipBannerAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, TagBean tagBean) {
        ImageOverlayBinding bind = ImageOverlayBinding.bind(holder.itemView);
        // Takes its context from the banner view instead of getContext(), and shows the VIP banner
        // placeholder while the image loads.
        ImageLoader.loadImageRound(bind.bannerView.getContext(), tagBean.imageUrl, bind.bannerView, R.mipmap.ic_vip_banner_placeholder);
    }

    public VipBannerAdapter() {
        super(R.layout.overlay);
    }
}
