/*
 * Binds ProfileDetail membership plans. The plan at selectedPosition gets the selected background.
 * Each row shows the price, a day count formatted from quantity and priceNote, plus a discount
 * label when bonus is non-empty.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

public class VipAdapter extends BaseQuickAdapter {
	/**
	 * Compared with getItemPosition for each item. It defaults to 0, so the first plan starts
	 * highlighted.
	 */
	public int selectedPosition;

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		ProfileDetail item = (ProfileDetail) o;
		TextGroupBinding binding = TextGroupBinding.bind(holder.itemView);

		if (this.selectedPosition == getItemPosition(item)) {
			binding.vItem.setBackgroundResource(R.drawable.item_vip_selected);
		} else {
			binding.vItem.setBackgroundResource(R.drawable.item_vip_bg);
		}

		binding.tvPrice.setText(item.price);
		// quantity fills the short_3_day format string, the same way bonus fills short_3_save
		// below.
		binding.tvDays.setText(getContext().getString(R.string.short_3_day, item.quantity));
		binding.tvPerDay.setText(item.priceNote);

		binding.tvPrice.setText(item.price);
		binding.tvDays.setText(getContext().getString(R.string.short_3_day, item.quantity));
		binding.tvPerDay.setText(item.priceNote);

		if (!TextUtils.isEmpty(item.bonus)) {
			String save = getContext().getString(R.string.short_3_save, item.bonus);
			binding.tvDiscount.setText(save);
			binding.tvDiscount.setVisibility(View.VISIBLE);
		} else {
			// A missing bonus makes the label GONE, so it takes no space in the row.
			binding.tvDiscount.setVisibility(View.GONE);
		}
	}

	protected VipAdapter() {
		super(0);
	}
}
