/*
 * Binds UserBrief rows for a payment choice list: the row at selectedPosition gets a highlight
 * divider background, and each row loads its badge image from avatar with the pay placeholder.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;

/**
 * The type Pay adapter.
 */
public class PayAdapter extends BaseQuickAdapter<UserBrief, BaseViewHolder> {

    /**
     * Data index of the chosen row, matched against getItemPosition of each item during binding;
     * the old and new rows need rebinding after it changes.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserBrief item) {
        UserBrief badge = item;
        OverlayBinding overlayBinding = OverlayBinding.bind(baseViewHolder.itemView);
        if (this.selectedPosition == getItemPosition(badge)) {
            overlayBinding.dividerView.setBackgroundResource(2131230850);
        } else {
            overlayBinding.dividerView.setBackgroundResource(2131230849);
        }
        Helpers.c0(getContext(), badge.avatar, overlayBinding.badgeImage, R.mipmap.pay_placeholder);
    }

    protected PayAdapter() {
        super(0);
    }
}
