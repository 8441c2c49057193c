/*
 * Loads each AccountInfo's avatarUrl into itemImage, choosing between Helpers.J0 and Helpers.u0
 * from VIP state and adapter position.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.AccountInfo;
import app.net.api2.VipManager;

public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, AccountInfo contactBrief) {
        // Only the enabled-VIP branch uses the video placeholder. Without VIP, positions after 0
        // use u0 and position 0 uses J0, both with the album placeholder.
        if (VipManager.getInstance().vipInfo != null && VipManager.getInstance().vipInfo.enabled) {

            Helpers.J0(getContext(), contactBrief.avatarUrl, baseViewHolder.getView(R.id.itemImage), R.mipmap.video_placeholder);
        } else if (baseViewHolder.getAdapterPosition() > 0) {
            Helpers.u0(getContext(), contactBrief.avatarUrl, baseViewHolder.getView(R.id.itemImage), R.mipmap.ic_album_placeholder);
        } else {
            Helpers.J0(getContext(), contactBrief.avatarUrl, baseViewHolder.getView(R.id.itemImage), R.mipmap.ic_album_placeholder);
        }
    }

    protected SheVideosAdapter() {
        super(0);
    }
}
