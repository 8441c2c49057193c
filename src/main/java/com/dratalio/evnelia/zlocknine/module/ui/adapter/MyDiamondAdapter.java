/*
 * Binds ProfileDetail purchase options. The option at selectedPosition gets the selected
 * background, and each row shows its quantity, an optional bonus label and a price line built from
 * price and priceNote.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ProfileDetail;
import app.ui.binding.TitleBarBinding;
import app.helper.AppHelper;

public class MyDiamondAdapter extends BaseQuickAdapter {
	/**
	 * Compared with getItemPosition of each bound item. It defaults to 0, so the first option is
	 * highlighted until a caller sets another index and rebinds.
	 */
	public int selectedPosition;

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		ProfileDetail item = (ProfileDetail) o;
		TitleBarBinding binding = TitleBarBinding.bind(holder.itemView);

		if (this.selectedPosition == getItemPosition(item)) {
			binding.vItem.setBackgroundResource(R.drawable.item_pay_selected);
		} else {
			binding.vItem.setBackgroundResource(R.drawable.item_pay_bg);
		}
		AppHelper.setViewTextTwo(new StringBuilder(), item.quantity, "", binding.tvDiamond);

		// An empty or null bonus makes tvExtra INVISIBLE rather than GONE, so it still takes its
		// space and rows keep the same layout.
		if (!TextUtils.isEmpty(item.bonus)) {
			binding.tvExtra.setText(getContext().getString(R.string.short_3_save, item.bonus));
			binding.tvExtra.setVisibility(View.VISIBLE);
		} else {
			binding.tvExtra.setVisibility(View.INVISIBLE);
		}

		// Both price and priceNote must be non-empty. If either is missing, the price line is
		// hidden but still keeps its space.
		if (!TextUtils.isEmpty(item.price) && !TextUtils.isEmpty(item.priceNote)) {
			String price = item.price;
			AppHelper.setViewTextBuilder(new StringBuilder().append(price), item.priceNote, binding.tvPrice);
			binding.tvPrice.setVisibility(View.VISIBLE);
		} else {
			binding.tvPrice.setVisibility(View.INVISIBLE);
		}
	}

	protected MyDiamondAdapter() {
		super(0);
	}
}
