/*
 * Binds UserBrief items as selectable tiles. The item whose position equals selectedPosition gets
 * the highlighted divider background. Every tile loads its avatar, fit into the badge view, with
 * the pay placeholder.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import support.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.UserBrief;
import app.ui.binding.OverlayBinding;

public class PayAdapter extends BaseQuickAdapter<UserBrief, BaseViewHolder> {
    /**
     * Defaults to 0, so the first tile starts highlighted. Changing it redraws nothing until the
     * rows are bound again.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserBrief userBrief) {
        UserBrief userBrief2 = userBrief;
        OverlayBinding bind = OverlayBinding.bind(baseViewHolder.itemView);
        if (this.selectedPosition == getItemPosition(userBrief2)) {
            bind.dividerView.setBackgroundResource(2131230850);
        } else {
            bind.dividerView.setBackgroundResource(2131230849);
        }
        ImageLoader.loadFitImage(getContext(), userBrief2.avatar, bind.badgeImage, R.mipmap.pay_placeholder);
    }

    protected PayAdapter() {
        super(0);
    }
}
