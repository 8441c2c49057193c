/*
 * Shows photos whose clarity depends on the VIP status VipManager holds, read on every bind. A VIP
 * status shows every photo sharp. A null or non-VIP status leaves only the first photo sharp and
 * blurs the rest.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ContactBrief;
import app.model.rank.StatusInfo;
import app.image2.ImageLoader;
import app.chat.model.VipManager;

public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, ContactBrief item) {

        StatusInfo statusInfo = VipManager.getInstance().vipInfo;
        if (statusInfo != null && statusInfo.isVip) {
            ImageLoader.loadPhoto(getContext(), item.url, (ImageView) helper.getView(R.id.iv_photo), R.mipmap.ic_album_placeholder);
        } else {
            // Uses the holder's adapter position, not the item's data index. Position 0 stays
            // sharp, and positions 1 and beyond are blurred.
            if (helper.getAdapterPosition() > 0) {
                ImageLoader.loadBlurredPhoto(getContext(), item.url, (ImageView) helper.getView(R.id.iv_photo), R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadPhoto(getContext(), item.url, (ImageView) helper.getView(R.id.iv_photo), R.mipmap.ic_album_placeholder);
            }
        }
    }

    protected ShePicturesAdapter() {
        super(0);
    }
}
