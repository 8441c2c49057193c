/*
 * Shows avatar tiles whose clarity depends on the VIP status that VipManager holds, read on every
 * bind. A VIP status shows every avatar sharp. Otherwise only the first four are sharp and the
 * rest are blurred. Both loaders get the album placeholder and the value 4.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.StatusInfo;
import app.model.rank.RoomInfo;
import app.ui.binding.AvatarBinding;
import app.image2.ImageLoader;
import app.chat.model.VipManager;

public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, RoomInfo item) {

        AvatarBinding binding = AvatarBinding.bind(helper.itemView);

        StatusInfo statusInfo = VipManager.getInstance().vipInfo;
        // A null vipInfo takes the same path as a non-VIP status. Positions 0 to 3 are sharp; for
        // example, the fifth item, at position 4, is blurred.
        if (statusInfo != null) {
            if (statusInfo.isVip) {
                ImageLoader.loadRoundedPhoto(getContext(), item.avatarUrl, binding.imageView, R.mipmap.ic_album_placeholder, 4);
            } else {
                // The position is the item's index from getItemPosition, not the holder's adapter
                // position.
                if (getItemPosition(item) < 4) {
                    ImageLoader.loadRoundedPhoto(getContext(), item.avatarUrl, binding.imageView, R.mipmap.ic_album_placeholder, 4);
                } else {
                    ImageLoader.loadBlurredRoundedPhoto(getContext(), item.avatarUrl, binding.imageView, R.mipmap.ic_album_placeholder, 4);
                }
            }
        } else {
            if (getItemPosition(item) < 4) {
                ImageLoader.loadRoundedPhoto(getContext(), item.avatarUrl, binding.imageView, R.mipmap.ic_album_placeholder, 4);
            } else {
                ImageLoader.loadBlurredRoundedPhoto(getContext(), item.avatarUrl, binding.imageView, R.mipmap.ic_album_placeholder, 4);
            }
        }
    }

    protected SeeMeAdapter() {
        super(0);
    }
}
