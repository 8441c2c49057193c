/*
 * Loads each ContactBrief picture from its name field. Users whose VIP info is missing or disabled
 * see only the first row sharp and the others blurred. Enabled VIP users see every row sharp.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.widget.ImageView;

import support.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ContactBrief;
import app.net.client.VipManager;

public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactBrief contactBrief) {
        ContactBrief contactBrief2 = contactBrief;
        // The null check runs first, so enabled is never read from a null vipInfo. A null value
        // counts the same as disabled.
        if (VipManager.getInstance().vipInfo == null || !VipManager.getInstance().vipInfo.enabled) {
            // Uses the holder's adapter position, which counts from 0, so only the row at position
            // 0 stays sharp in this branch.
            if (baseViewHolder.getAdapterPosition() > 0) {
                ImageLoader.loadBlurredPicture(getContext(), contactBrief2.name, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadPicture(getContext(), contactBrief2.name, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
            }
        } else {
            ImageLoader.loadPicture(getContext(), contactBrief2.name, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
        }
    }

    protected ShePicturesAdapter() {
        super(0);
    }
}
