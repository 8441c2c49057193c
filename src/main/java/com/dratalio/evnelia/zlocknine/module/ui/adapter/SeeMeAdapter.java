/*
 * Binds RoomInfo covers in a grid, choosing between two image helpers by VipManager state and row
 * position. When cached info exists and is enabled, every row uses Helpers.I0. Otherwise only
 * positions below 4 use I0, and later rows use Helpers.t0. Both helpers get the same placeholder
 * and the value 4.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomInfo;
import app.model.rank.StatusInfo;
import app.ui.binding.AvatarBinding;
import app.net.manager2.VipManager;

public class SeeMeAdapter extends BaseQuickAdapter {

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		RoomInfo item = (RoomInfo) o;
		AvatarBinding binding = AvatarBinding.bind(holder.itemView);
		StatusInfo statusInfo = VipManager.getInstance().cachedInfo;
		if (statusInfo != null) {
			if (statusInfo.enabled) {
				Helpers.I0(getContext(), item.cover, binding.ivCover, R.mipmap.ic_album_placeholder, 4);
			} else {
				// The cutoff is strict: position 3 still uses I0, while position 4 and later use
				// t0. The null-info branch below uses the same rule.
				if (getItemPosition(item) < 4) {
					Helpers.I0(getContext(), item.cover, binding.ivCover, R.mipmap.ic_album_placeholder, 4);
				} else {
					Helpers.t0(getContext(), item.cover, binding.ivCover, R.mipmap.ic_album_placeholder, 4);
				}
			}
		} else {
			if (getItemPosition(item) < 4) {
				Helpers.I0(getContext(), item.cover, binding.ivCover, R.mipmap.ic_album_placeholder, 4);
			} else {
				Helpers.t0(getContext(), item.cover, binding.ivCover, R.mipmap.ic_album_placeholder, 4);
			}
		}
	}

	protected SeeMeAdapter() {
		super(0);
	}
}
