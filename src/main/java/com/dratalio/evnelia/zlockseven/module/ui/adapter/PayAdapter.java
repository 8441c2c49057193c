/*
 * Binds UserBrief items into OverlayBinding rows. The row at selectedPosition gets the selected
 * background on dividerView, and every row loads its avatar into badgeImage through Helpers.g0
 * with the pay placeholder.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;

public class PayAdapter extends BaseQuickAdapter<UserBrief, BaseViewHolder> {
    /**
     * Matched against getItemPosition(item) on each bind; the default of 0 selects the first row
     * until the field is set.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserBrief userBrief) {
        OverlayBinding itemBinding = OverlayBinding.bind(baseViewHolder.itemView);

        if (selectedPosition == getItemPosition(userBrief)) {
            itemBinding.dividerView.setBackgroundResource(R.drawable.bg_corners_item_select);
        } else {
            itemBinding.dividerView.setBackgroundResource(R.drawable.bg_corners_item);
        }

        Helpers.g0(getContext(), userBrief.avatar, itemBinding.badgeImage, R.mipmap.pay_placeholder);
    }

    protected PayAdapter() {
        super(0);
    }
}
