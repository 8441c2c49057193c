/*
 * Binds ProfileDetail plans into selectable rows with price, month count, currency and an optional
 * bonus, and highlights the row at selectedPosition.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

public class VipAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {

    /**
     * Compared with getItemPosition of each bound item, so changing it needs a rebind.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, ProfileDetail item) {
        TextGroupBinding bind = TextGroupBinding.bind(holder.itemView);
        if (selectedPosition == getItemPosition(item)) {
            bind.itemLayout.setBackgroundResource(R.drawable.active_button_bg);
        } else {
            bind.itemLayout.setBackgroundResource(R.drawable.dis_button_bg);
        }
        bind.priceText.setText(item.price);
        // media_month is formatted with the amount as its argument.
        bind.monthText.setText(getContext().getString(R.string.media_month, item.amount));
        bind.currencyText.setText(item.currency);
        bind.priceText.setText(item.price);
        bind.monthText.setText(getContext().getString(R.string.media_month, item.amount));
        bind.currencyText.setText(item.currency);
        // An empty bonus uses GONE, so unlike the diamond rows the bonus takes no space.
        if (TextUtils.isEmpty(item.bonus)) {
            bind.bonusText.setVisibility(View.GONE);
            return;
        }
        // media_bonus is formatted with the bonus as its argument.
        bind.bonusText.setText(getContext().getString(R.string.media_bonus, item.bonus));
        bind.bonusText.setVisibility(View.VISIBLE);
    }

    protected VipAdapter() {
        super(0);
    }
}
