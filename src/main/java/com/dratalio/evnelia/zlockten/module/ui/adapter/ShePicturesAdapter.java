/*
 * Binds ContactBrief pictures into cells. The image loader used depends on the cached VIP status
 * and the adapter position.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ContactBrief;
import app.image2.ImageLoader;
import app.image2.VipManager;

public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, ContactBrief contactBrief) {
        // With no cached status or VIP disabled, position 0 uses the fit load and every later
        // position uses the crop load. With VIP enabled, every item uses the fit load.
        if (VipManager.getInstance().cachedVip == null || !VipManager.getInstance().cachedVip.enabled) {
            if (holder.getAdapterPosition() > 0) {
                ImageLoader.loadImageCrop(getContext(), contactBrief.imageUrl, (ImageView) holder.getView(R.id.transName), (int) R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadImageFit(getContext(), contactBrief.imageUrl, (ImageView) holder.getView(R.id.transName), (int) R.mipmap.ic_album_placeholder);
            }
            // This return keeps the non-VIP path from also running the VIP load below.
            return;
        }
        ImageLoader.loadImageFit(getContext(), contactBrief.imageUrl, (ImageView) holder.getView(R.id.transName), (int) R.mipmap.ic_album_placeholder);
    }

    protected ShePicturesAdapter() {
        super(0);
    }
}
