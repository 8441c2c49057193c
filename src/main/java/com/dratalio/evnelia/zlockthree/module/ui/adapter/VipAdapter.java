/*
 * Draws each ProfileDetail option. The background marks selectedPosition, then the currency, a
 * duration from quantity through days_format and the price are filled in, plus a new-price line
 * shown only when newPrice is set.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

public class VipAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {

    /**
     * Compared with getItemPosition(item) on each bind. The default 0 highlights the first row
     * until it is changed and rows are bound again.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, ProfileDetail item) {

        TextGroupBinding binding = TextGroupBinding.bind(helper.itemView);

        int background = selectedPosition == getItemPosition(item) ?
                R.drawable.ic_btn_round_pre_2 : R.drawable.ic_btn_round_nor_2;
        binding.container.setBackgroundResource(background);

        binding.currencyText.setText(item.currency);
        binding.durationText.setText(getContext().getString(R.string.days_format, item.quantity));
        binding.priceText.setText(item.price);

        binding.currencyText.setText(item.currency);
        binding.durationText.setText(getContext().getString(R.string.days_format, item.quantity));
        binding.priceText.setText(item.price);

        // GONE removes the new-price line from the layout when newPrice is empty or null, so the
        // row takes no space for it.
        if (!TextUtils.isEmpty(item.newPrice)) {
            binding.newPriceText.setText(getContext().getString(R.string.new_price_format, item.newPrice));
            binding.newPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.newPriceText.setVisibility(View.GONE);
        }
    }

    protected VipAdapter() {
        super(0);
    }
}
