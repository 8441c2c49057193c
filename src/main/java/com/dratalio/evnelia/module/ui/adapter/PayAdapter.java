/*
 * Shows payment method tiles. Each row loads the UserBrief avatar into badgeImage and swaps the
 * dividerView background to mark the row whose index equals selectedPosition.
 */
package com.dratalio.evnelia.module.ui.adapter;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;

import java.util.List;

public class PayAdapter extends BaseQuickAdapter<UserBrief, BaseViewHolder> {
    /**
     * Starts at -1, which matches no row index. Callers set the chosen index and rebind rows to
     * move the highlight.
     */
    public int selectedPosition = -1;
    public PayAdapter(List<UserBrief> data) {
        super(R.layout.item_pay_method, null);
    }

    @Override
    public void convert(BaseViewHolder holder, UserBrief item) {
        OverlayBinding binding = OverlayBinding.bind(holder.itemView);

        if (selectedPosition == getItemPosition(item)) {
            binding.dividerView.setBackgroundResource(R.drawable.bg_pay_selected);
        } else {
            binding.dividerView.setBackgroundResource(R.drawable.bg_pay_normal);
        }

        ImageLoader.loadImage(getContext(), item.avatar, binding.badgeImage, R.mipmap.pay_placeholder);
    }
}
