/*
 * Loads each RoomInfo's province image into avatarImage through Helpers.E0 or Helpers.p0. An
 * enabled VIP status sends every row to E0. Otherwise, whether the status is null or disabled,
 * only positions 0 to 3 use E0 and the rest use p0. Every call passes the album placeholder and 4.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.AvatarBinding;
import app.net.manager.VipManager;
import app.model.rank.RoomInfo;
import app.model.rank.StatusInfo;

public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo,  BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, RoomInfo item) {
        AvatarBinding binding = AvatarBinding.bind(helper.itemView);

        VipManager manager = VipManager.getInstance();
        StatusInfo info = manager.vipInfo;

        // The status is read on each bind, so a change in VIP state shows once rows are rebound.
        if (info != null) {
            if (info.enabled) {
                Helpers.E0(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }
            else {
                // With ten items and a disabled status, indices 0 to 3 use E0 and 4 to 9 use p0.
                if (getItemPosition(item) < 4) {
                    Helpers.E0(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
                }
                else {
                    Helpers.p0(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
                }
            }
        }
        else {
            // A null status follows the same position rule as a disabled one.
            if (getItemPosition(item) < 4) {
                Helpers.E0(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }
            else {
                Helpers.p0(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }
        }
    }

    protected SeeMeAdapter() {
        super(0);
    }
}
