/*
 * Binds UserBrief items into selectable pay options. The row at selectedPosition gets a different
 * divider background. Every row loads item.avatar as a banner image with the pay placeholder.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;

public class PayAdapter extends BaseQuickAdapter<UserBrief, BaseViewHolder> {

    /**
     * Holds the position of the chosen option. Each bind checks it against getItemPosition(item),
     * so callers must refresh the list after changing it.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, UserBrief item) {
        OverlayBinding binding = OverlayBinding.bind(holder.itemView);
        if (selectedPosition == getItemPosition(item)) {
            binding.dividerView.setBackgroundResource(2131230850);
        } else {
            binding.dividerView.setBackgroundResource(2131230849);
        }
        ImageLoader.loadBannerImage(getContext(), item.avatar, binding.badgeImage, R.mipmap.pay_placeholder);
    }

    protected PayAdapter() {
        super(0);
    }
}
