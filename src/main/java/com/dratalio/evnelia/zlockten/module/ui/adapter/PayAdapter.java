/*
 * Binds UserBrief entries into cells with a rounded icon and highlights the cell at
 * selectedPosition.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;
import app.image2.ImageLoader;

public class PayAdapter extends BaseQuickAdapter<UserBrief, BaseViewHolder> {

    /**
     * Compared with getItemPosition of each item during binding, so changing it takes effect only
     * after a rebind.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, UserBrief userBrief) {
        OverlayBinding bind = OverlayBinding.bind(holder.itemView);
        // Unselected cells get the blank background set explicitly, so reused holders lose an
        // earlier highlight.
        if (selectedPosition == getItemPosition(userBrief)) {
            bind.itemLayout.setBackgroundResource(R.drawable.avater_bg);
        } else {
            bind.itemLayout.setBackgroundResource(R.drawable.avater_blank);
        }
        // Rounded icon load with the pay placeholder.
        ImageLoader.loadImageRound(getContext(), userBrief.iconUrl, bind.iconView, R.mipmap.pay_placeholder);
    }

    protected PayAdapter() {
        super(0);
    }
}
