/*
 * Binds RoomInfo cells as rounded album images of province. With an enabled VIP status every cell
 * loads normally; otherwise only the first four do and the rest use the locked loader.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.image2.ImageLoader;
import app.model.rank.RoomInfo;
import app.model.rank.StatusInfo;
import app.net.client2.VipManager;
import app.ui.binding.AvatarBinding;

public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {
    protected SeeMeAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomInfo item) {
        RoomInfo roomInfo = item;
        AvatarBinding binding = AvatarBinding.bind(helper.itemView);
        // A null vipInfo and a present but disabled one lead to the same position rule below.
        StatusInfo info = VipManager.getInstance().vipInfo;
        if (info != null) {
            if (info.enabled) {
                ImageLoader.loadRoundedAlbumImage(getContext(), roomInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            } else if (getItemPosition(roomInfo) < 4) {
                ImageLoader.loadRoundedAlbumImage(getContext(), roomInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            } else {
                ImageLoader.loadLockedRoundedAlbumImage(getContext(), roomInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }
        } else if (getItemPosition(roomInfo) < 4) {
            ImageLoader.loadRoundedAlbumImage(getContext(), roomInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
        } else {
            ImageLoader.loadLockedRoundedAlbumImage(getContext(), roomInfo.province, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
        }
    }
}
