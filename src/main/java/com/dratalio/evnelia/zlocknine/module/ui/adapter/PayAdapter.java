/*
 * Binds UserBrief items into selectable tiles. The item at selectedPosition gets the selected
 * background and the others get the unselected one. Each avatar goes to Helpers.e0 with a pay
 * placeholder.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;

public class PayAdapter extends BaseQuickAdapter {
	/**
	 * Defaults to 0, so the first row is drawn selected until a caller sets another index and
	 * rebinds.
	 */
	public int selectedPosition;

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		UserBrief item = (UserBrief) o;
		OverlayBinding binding = OverlayBinding.bind(holder.itemView);
		if (this.selectedPosition == getItemPosition(item)) {
			binding.vSelected.setBackgroundResource(R.drawable.item_payed_bg);
		} else {
			binding.vSelected.setBackgroundResource(R.drawable.item_payed_bg_unselected);
		}
		Helpers.e0(getContext(), item.avatar, binding.ivCover, R.mipmap.pay_placeholder);
	}

	protected PayAdapter() {
		super(0);
	}
}
