/*
 * Binds AccountInfo covers into banner views, using the same rule as the picture list. Enabled
 * cached VipManager info sends every row to Helpers.H0 with the video placeholder. Otherwise
 * position 0 or below uses H0 and later positions use Helpers.s0, both with the album placeholder.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.AccountInfo;
import app.net.manager2.VipManager;

public class SheVideosAdapter extends BaseQuickAdapter {

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		AccountInfo item = (AccountInfo) o;
		if (VipManager.getInstance().cachedInfo != null && VipManager.getInstance().cachedInfo.enabled) {
			Helpers.H0(getContext(), item.cover, (ImageView) holder.getView(R.id.iv_banner), R.mipmap.video_placeholder);
		} else {
			// Only the enabled-VIP path uses video_placeholder; both branches here use the album
			// placeholder.
			if (holder.getAdapterPosition() > 0) {
				Helpers.s0(getContext(), item.cover, (ImageView) holder.getView(R.id.iv_banner), R.mipmap.ic_album_placeholder);
			} else {
				Helpers.H0(getContext(), item.cover, (ImageView) holder.getView(R.id.iv_banner), R.mipmap.ic_album_placeholder);
			}
		}
	}

	protected SheVideosAdapter() {
		super(0);
	}
}
