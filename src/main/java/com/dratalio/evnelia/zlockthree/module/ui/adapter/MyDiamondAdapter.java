/*
 * Draws each ProfileDetail row. The background marks whether the row sits at selectedPosition,
 * then the quantity, an optional new-price line and a currency-plus-price line are filled in.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.ProfileDetail;
import app.ui.binding.TitleBarBinding;

public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {

    /**
     * Index compared with getItemPosition(item) on each bind. The default 0 highlights the first
     * row, and a change shows only once rows are bound again.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, ProfileDetail item) {

        TitleBarBinding binding = TitleBarBinding.bind(helper.itemView);

        int background = selectedPosition == getItemPosition(item) ?
                R.drawable.ic_btn_round_pre : R.drawable.ic_btn_round_nor;
        binding.container.setBackgroundResource(background);

        AppHelper.appendValueAndSetText(new StringBuilder(), item.quantity, "", binding.quantityText);

        // INVISIBLE rather than GONE keeps the new-price line's space in the layout when newPrice
        // is empty or null.
        if (!TextUtils.isEmpty(item.newPrice)) {
            binding.newPriceText.setText(getContext().getString(R.string.new_price_format, item.newPrice));
            binding.newPriceText.setVisibility(View.VISIBLE);
        } else {
            binding.newPriceText.setVisibility(View.INVISIBLE);
        }

        // The price line needs both currency and price. If either is empty the whole line is
        // hidden; for example, a price with no currency shows nothing. Otherwise the builder
        // starts with currency and AppHelper.appendTextAndSet gets price and the view.
        if (!TextUtils.isEmpty(item.currency) && !TextUtils.isEmpty(item.price)) {
            AppHelper.appendTextAndSet(new StringBuilder().append(item.currency), item.price, binding.priceText);
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.priceText.setVisibility(View.INVISIBLE);
        }
    }

    protected MyDiamondAdapter() {
        super(0);
    }
}
