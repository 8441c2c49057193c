/*
 * Binds UserBrief rows. The row whose index equals selectedPosition gets one divider background
 * and the others get another. Every row loads its avatar into badgeImage with the pay placeholder.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.OverlayBinding;
import app.model.rank.UserBrief;

public class PayAdapter extends BaseQuickAdapter<UserBrief,  BaseViewHolder> {
    /**
     * As an int field it starts at 0, so the first row is highlighted until the owner assigns a
     * position and the rows rebind.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, UserBrief item) {
        OverlayBinding binding = OverlayBinding.bind(helper.itemView);

        // The background is set in both branches, so a recycled row drops its old highlight.
        if (selectedPosition == getItemPosition(item)) {
            binding.dividerView.setBackgroundResource(2131230850);
        }
        else {
            binding.dividerView.setBackgroundResource(2131230849);
        }

        Helpers.a0(getContext(), item.avatar, binding.badgeImage, R.mipmap.pay_placeholder);
    }

    protected PayAdapter() {
        super(0);
    }
}
