/*
 * Binds RoomInfo items into avatar tiles, loading each image from item.province with a corner
 * value of 4. The vip state from VipManager chooses the loader. With vip enabled, every tile uses
 * loadClearRoundImage. Otherwise only the first four positions do, and the rest use
 * loadLockedRoundImage.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomInfo;
import app.model.rank.StatusInfo;
import app.ui.binding.AvatarBinding;
import app.net.api.VipManager;

public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, RoomInfo item) {
        AvatarBinding binding = AvatarBinding.bind(holder.itemView);
        StatusInfo vipInfo = VipManager.getInstance().vipInfo;
        // Missing vip info is treated like disabled vip, so both non-enabled paths apply the same
        // position rule.
        if (vipInfo != null) {
            if (vipInfo.enabled) {
                ImageLoader.loadClearRoundImage(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            } else {
                // Positions 0 to 3 load clear. For example, position 4, the fifth tile, takes the
                // locked loader.
                if (getItemPosition(item) < 4) {
                    ImageLoader.loadClearRoundImage(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
                } else {
                    ImageLoader.loadLockedRoundImage(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
                }
            }
        } else {
            if (getItemPosition(item) < 4) {
                ImageLoader.loadClearRoundImage(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            } else {
                ImageLoader.loadLockedRoundImage(getContext(), item.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }
        }
    }

    protected SeeMeAdapter() {
        super(0);
    }
}
