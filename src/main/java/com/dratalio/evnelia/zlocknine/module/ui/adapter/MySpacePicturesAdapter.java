/*
 * Binds MessageInfo items to picture tiles. When read is true, the tile shows the locked overlay
 * and hides the thumbnail. Otherwise it shows the thumbnail and passes content, the thumbnail view
 * and an album placeholder to Helpers.H0.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.view.View;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.MessageInfo;
import app.ui.binding.ImageRowBinding;

public class MySpacePicturesAdapter extends BaseQuickAdapter {
	public MySpacePicturesAdapter() {
		super(R.layout.item_my_space_picture);
	}

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		MessageInfo item = (MessageInfo) o;
		ImageRowBinding binding = ImageRowBinding.bind(holder.itemView);
		// In this branch the thumbnail is GONE and no image call is made for the row.
		if (item.read) {
			binding.locked.setVisibility(View.VISIBLE);
			binding.ivThumb.setVisibility(View.GONE);
		} else {
			binding.locked.setVisibility(View.GONE);
			binding.ivThumb.setVisibility(View.VISIBLE);
			Helpers.H0(getContext(), item.content, binding.ivThumb, R.mipmap.ic_album_placeholder);
		}
	}
}
