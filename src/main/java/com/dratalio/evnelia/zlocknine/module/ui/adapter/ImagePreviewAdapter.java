/*
 * Pager adapter whose items are image URL strings. Each bind starts a Glide request with the
 * string as its model and delivers the result to a new ImagePreviewTarget. That target is built
 * from this adapter, the row's ImageView and its holder.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.preview.ImagePreviewTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImagePreviewAdapter extends BaseQuickAdapter {
	public ImagePreviewAdapter() {
		super(R.layout.item_page_view_image_adapter);
	}

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		String item = (String) o;
		ImageView imageView = (ImageView) holder.getView(R.id.iv_banner);

		RequestBuilder builder = Glide.with(getContext()).j();
		// set the request model
		builder.F = item;
		builder.J = true;
		builder.into(new ImagePreviewTarget(this, imageView, holder));
	}
}
