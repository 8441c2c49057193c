/*
 * Binds ContactBrief picture URLs into banner views. With enabled cached VipManager info, every
 * row goes through Helpers.H0. Otherwise only adapter position 0 or below uses H0, and later
 * positions use Helpers.s0. Both helpers get the album placeholder.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ContactBrief;
import app.net.manager2.VipManager;

public class ShePicturesAdapter extends BaseQuickAdapter {

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		ContactBrief item = (ContactBrief) o;
		if (VipManager.getInstance().cachedInfo != null && VipManager.getInstance().cachedInfo.enabled) {
			Helpers.H0(getContext(), item.url, (ImageView) holder.getView(R.id.iv_banner), R.mipmap.ic_album_placeholder);
		} else {
			// getAdapterPosition returns -1 (NO_POSITION) while the holder has no position, which
			// also takes the H0 branch.
			if (holder.getAdapterPosition() > 0) {
				Helpers.s0(getContext(), item.url, (ImageView) holder.getView(R.id.iv_banner), R.mipmap.ic_album_placeholder);
			} else {
				Helpers.H0(getContext(), item.url, (ImageView) holder.getView(R.id.iv_banner), R.mipmap.ic_album_placeholder);
			}
		}
	}

	protected ShePicturesAdapter() {
		super(0);
	}
}
