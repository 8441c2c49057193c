/*
 * Shows photos from ContactBrief items, using each phone field as the image source. When the
 * shared VipManager reports an enabled VIP, every photo uses loadPicture. Otherwise, only the
 * photo at adapter position 0 does, and the rest use loadPictureFallback.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.widget.ImageView;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ContactBrief;
import app.net.service.VipManager;

import java.util.List;

public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief, BaseViewHolder> {

    public ShePicturesAdapter(List<ContactBrief> data) {
        super(R.layout.item_she_photo, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ContactBrief item) {
        if(VipManager.getInstance().vipInfo!=null&&VipManager.getInstance().vipInfo.enabled) {
            ImageLoader.loadPicture(getContext(), item.phone, (ImageView) holder.getView(R.id.photo_view), R.mipmap.ic_album_placeholder);
        }else {
            // The position comes from the holder, not from an index lookup of the item. Without
            // VIP, position 0 loads normally and positions 1 and up use the fallback.
            if(holder.getAdapterPosition()>0) {
                ImageLoader.loadPictureFallback(getContext(), item.phone, (ImageView) holder.getView(R.id.photo_view), R.mipmap.ic_album_placeholder);
            }else {
                ImageLoader.loadPicture(getContext(), item.phone, (ImageView) holder.getView(R.id.photo_view), R.mipmap.ic_album_placeholder);
            }
        }
    }
}
