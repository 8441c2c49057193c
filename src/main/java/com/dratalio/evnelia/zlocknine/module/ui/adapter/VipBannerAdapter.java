/*
 * Banner adapter over TagBean items. Each bind passes the item's image, the banner view, the
 * view's own context and a banner placeholder to Helpers.e0.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.TagBean;
import app.ui.binding.ImageOverlayBinding;

public class VipBannerAdapter extends BaseQuickAdapter {
	public VipBannerAdapter() {
		super(R.layout.item_vip_banner);
	}

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		TagBean item = (TagBean) o;
		ImageOverlayBinding binding = ImageOverlayBinding.bind(holder.itemView);

		// The context comes from the banner view itself rather than from the adapter's getContext.
		Helpers.e0(binding.ivBanner.getContext(), item.image, binding.ivBanner, R.mipmap.ic_vip_banner_placeholder);
	}
}
