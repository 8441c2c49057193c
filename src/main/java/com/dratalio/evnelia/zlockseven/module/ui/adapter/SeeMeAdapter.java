/*
 * Loads each RoomInfo's province image into avatarImage with the album placeholder and a last
 * argument of 4, choosing between Helpers.K0 and Helpers.v0. An enabled vipInfo always gets K0.
 * Otherwise, including when vipInfo is null, positions 0 to 3 get K0 and the rest get v0.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.StatusInfo;
import app.model.rank.RoomInfo;
import app.ui.binding.AvatarBinding;
import app.net.api2.VipManager;

public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RoomInfo item) {
        AvatarBinding itemBinding = AvatarBinding.bind(helper.itemView);
        VipManager userManager = VipManager.getInstance();
        StatusInfo vipBrowse = userManager.vipInfo;
        if (vipBrowse != null) {
            if (vipBrowse.enabled) {
                Helpers.K0(getContext(), item.province, itemBinding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            } else if (getItemPosition(item) < 4) {
                Helpers.K0(getContext(), item.province, itemBinding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            } else {
                Helpers.v0(getContext(), item.province, itemBinding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }
        } else if (getItemPosition(item) < 4) {
            Helpers.K0(getContext(), item.province, itemBinding.avatarImage, R.mipmap.ic_album_placeholder, 4);
        } else {
            Helpers.v0(getContext(), item.province, itemBinding.avatarImage, R.mipmap.ic_album_placeholder, 4);
        }
    }

    protected SeeMeAdapter() {
        super(0);
    }
}
