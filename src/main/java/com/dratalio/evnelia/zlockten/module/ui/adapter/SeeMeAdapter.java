/*
 * Binds RoomInfo entries into avatar cells. Each cell uses one of two sized image loads, chosen by
 * the cached VIP status and the item's position.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomInfo;
import app.model.rank.StatusInfo;
import app.ui.binding.AvatarBinding;
import app.image2.ImageLoader;
import app.image2.VipManager;

public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, RoomInfo roomInfo) {
        AvatarBinding bind = AvatarBinding.bind(holder.itemView);
        // Read on every bind, so a change in status shows only after rows are rebound.
        StatusInfo cachedVip = VipManager.getInstance().cachedVip;
        // With VIP enabled, every item uses loadSizedImage. Otherwise, including when nothing is
        // cached, positions 0–3 use loadSizedImage and later ones use loadSizedImageAlt. For
        // example, position 4 in a non-VIP list takes the alternate load.
        if (cachedVip != null) {
            if (cachedVip.enabled) {
                // Every branch passes the same URL, the album placeholder and 4, so only the
                // loader method differs.
                ImageLoader.loadSizedImage(getContext(), roomInfo.imageUrl, bind.imageView, (int) R.mipmap.ic_album_placeholder, 4);
            } else if (getItemPosition(roomInfo) < 4) {
                ImageLoader.loadSizedImage(getContext(), roomInfo.imageUrl, bind.imageView, (int) R.mipmap.ic_album_placeholder, 4);
            } else {
                ImageLoader.loadSizedImageAlt(getContext(), roomInfo.imageUrl, bind.imageView, (int) R.mipmap.ic_album_placeholder, 4);
            }
        } else if (getItemPosition(roomInfo) < 4) {
            ImageLoader.loadSizedImage(getContext(), roomInfo.imageUrl, bind.imageView, (int) R.mipmap.ic_album_placeholder, 4);
        } else {
            ImageLoader.loadSizedImageAlt(getContext(), roomInfo.imageUrl, bind.imageView, (int) R.mipmap.ic_album_placeholder, 4);
        }
    }

    protected SeeMeAdapter() {
        super(0);
    }
}
