/*
 * Binds UserBrief rows. The item at selectedPosition gets one divider background and the others
 * another, and each row loads avatar as a banner image into badgeImage with pay_placeholder.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.image2.ImageLoader;
import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;

public class PayAdapter extends BaseQuickAdapter<UserBrief, BaseViewHolder> {
    /**
     * Matched against getItemPosition of each item: the default 0 marks the first row, and a value
     * outside the list marks none.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserBrief item) {
        UserBrief userBrief = item;
        OverlayBinding binding = OverlayBinding.bind(baseViewHolder.itemView);
        if (this.selectedPosition == getItemPosition(userBrief)) {
            binding.dividerView.setBackgroundResource(2131230850);
        } else {
            binding.dividerView.setBackgroundResource(2131230849);
        }
        ImageLoader.loadBannerImage(getContext(), userBrief.avatar, binding.badgeImage, R.mipmap.pay_placeholder);
    }

    protected PayAdapter() {
        super(0);
    }
}
