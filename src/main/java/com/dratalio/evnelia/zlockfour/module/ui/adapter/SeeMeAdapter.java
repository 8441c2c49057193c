/*
 * Loads each RoomInfo's province image into an avatar view, choosing between Helpers.G0 and
 * Helpers.r0 from VIP status and row position.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.StatusInfo;
import app.model.rank.RoomInfo;
import app.ui.binding.AvatarBinding;
import app.net.VipManager;

/**
 * The type See me adapter.
 */
public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, RoomInfo item) {
        RoomInfo accountInfo = item;
        AvatarBinding binding = AvatarBinding.bind(baseViewHolder.itemView);
        StatusInfo vipInfo = VipManager.getInstance().vipInfo;
        // G0 is used when VIP is enabled or the item is among the first four positions, otherwise
        // r0. Null vipInfo counts as not enabled: index 2 uses G0, index 5 uses r0, and index 5
        // with VIP enabled uses G0.
        if (vipInfo == null) {
            if (getItemPosition(accountInfo) < 4) {
                Helpers.G0(getContext(), accountInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            } else {
                Helpers.r0(getContext(), accountInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }
        } else if (vipInfo.enabled) {
            Helpers.G0(getContext(), accountInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
        } else if (getItemPosition(accountInfo) < 4) {
            Helpers.G0(getContext(), accountInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
        } else {
            Helpers.r0(getContext(), accountInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
        }
    }

    protected SeeMeAdapter() {
        super(0);
    }
}
