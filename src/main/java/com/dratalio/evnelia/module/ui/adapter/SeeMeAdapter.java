/*
 * Shows viewer images from RoomInfo items, choosing between two ImageLoader methods by VIP state
 * and row index. That state is read from the VipManager singleton at bind time, so a status change
 * appears only after rows are rebound.
 */
package com.dratalio.evnelia.module.ui.adapter;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomInfo;
import app.model.rank.StatusInfo;
import app.net.service.VipManager;
import app.ui.binding.AvatarBinding;

import java.util.List;

public class SeeMeAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    public SeeMeAdapter(List<RoomInfo> data) {
        super(R.layout.item_see_me, null);
    }

    @Override
    public void convert(BaseViewHolder holder, RoomInfo item) {
        AvatarBinding binding = AvatarBinding.bind(holder.itemView);
        StatusInfo status = VipManager.getInstance().vipInfo;
        // With status present and enabled, every row uses loadSeeMeImage. With status disabled or
        // null, indices 0 to 3 use loadSeeMeImage and index 4 onward use loadSeeMeImageFallback;
        // for example, the row at index 5 uses the fallback.
        if(status!=null) {
            if(status.enabled) {
                // item.district is passed as the image source, and the final argument is 4 for
                // both loaders.
                ImageLoader.loadSeeMeImage(getContext(), item.district, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }else {
                if(getItemPosition(item)<4) {
                    ImageLoader.loadSeeMeImage(getContext(), item.district, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
                }else {
                    ImageLoader.loadSeeMeImageFallback(getContext(), item.district, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
                }
            }
        }else {
            if(getItemPosition(item)<4) {
                ImageLoader.loadSeeMeImage(getContext(), item.district, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }else {
                ImageLoader.loadSeeMeImageFallback(getContext(), item.district, binding.avatarImage, R.mipmap.ic_album_placeholder, 4);
            }
        }
    }
}
