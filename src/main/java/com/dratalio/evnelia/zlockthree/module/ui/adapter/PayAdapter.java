/*
 * Draws each UserBrief row as an icon tile whose background marks whether it sits at
 * selectedPosition. The icon loads from iconUrl with pay_placeholder.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;
import app.image2.ImageLoader;

public class PayAdapter extends BaseQuickAdapter<UserBrief, BaseViewHolder> {

    /**
     * Compared with getItemPosition(item) on each bind. The default 0 highlights the first row,
     * and a change shows only once rows are bound again.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, UserBrief item) {

        OverlayBinding binding = OverlayBinding.bind(helper.itemView);

        int background = selectedPosition == getItemPosition(item) ?
                R.drawable.ic_btn_round_selected_2 : R.drawable.ic_btn_round_unselected_2;
        binding.container.setBackgroundResource(background);

        ImageLoader.loadPicture(getContext(), item.iconUrl, binding.iconView, R.mipmap.pay_placeholder);
    }

    protected PayAdapter() {
        super(0);
    }
}
