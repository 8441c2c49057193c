/*
 * Binds RoomInfo items to rounded avatar images loaded from the province field with a corner value
 * of 4. When VIP info is present and enabled, every image loads sharp. Otherwise only positions 0
 * to 3 load sharp and later items load blurred.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import support.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomInfo;
import app.model.rank.StatusInfo;
import app.ui.binding.AvatarBinding;
import app.net.client.VipManager;

public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, RoomInfo roomInfo) {
        RoomInfo roomInfo2 = roomInfo;
        AvatarBinding bind = AvatarBinding.bind(baseViewHolder.itemView);
        StatusInfo statusInfo = VipManager.getInstance().vipInfo;
        // When VIP info exists but is not enabled, this path gives the same result as the null
        // case below: for example, position 3 loads sharp and position 4 loads blurred.
        if (statusInfo != null) {
            if (statusInfo.enabled) {
                ImageLoader.loadRoundedPicture(getContext(), roomInfo2.province, bind.avatarImage, R.mipmap.ic_album_placeholder, 4);
                return;
            } else if (getItemPosition(roomInfo2) < 4) {
                ImageLoader.loadRoundedPicture(getContext(), roomInfo2.province, bind.avatarImage, R.mipmap.ic_album_placeholder, 4);
                return;
            } else {
                ImageLoader.loadBlurredRoundedPicture(getContext(), roomInfo2.province, bind.avatarImage, R.mipmap.ic_album_placeholder, 4);
                return;
            }
        }
        // Reached only when vipInfo is null.
        if (getItemPosition(roomInfo2) < 4) {
            ImageLoader.loadRoundedPicture(getContext(), roomInfo2.province, bind.avatarImage, R.mipmap.ic_album_placeholder, 4);
        } else {
            ImageLoader.loadBlurredRoundedPicture(getContext(), roomInfo2.province, bind.avatarImage, R.mipmap.ic_album_placeholder, 4);
        }
    }

    protected SeeMeAdapter() {
        super(0);
    }
}
