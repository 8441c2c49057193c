/*
 * Binds ContactBrief cells by loading name as an album image into thumbnail_image; without an
 * enabled VIP status only the first cell is unlocked.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.image2.ImageLoader;
import app.model.rank.ContactBrief;
import app.net.client2.VipManager;

public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactBrief item) {
        ContactBrief contactBrief = item;
        // A null vipInfo counts as non-VIP, and || short-circuits, so enabled is read only when
        // vipInfo is non-null.
        if (VipManager.getInstance().vipInfo == null || !VipManager.getInstance().vipInfo.enabled) {
            // Adapter position 0 loads normally and 1 or higher loads locked; a holder with no
            // position reports -1 and also loads normally.
            if (baseViewHolder.getAdapterPosition() > 0) {
                ImageLoader.loadLockedAlbumImage(getContext(), contactBrief.name, (ImageView) baseViewHolder.getView(R.id.thumbnail_image), R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadAlbumImage(getContext(), contactBrief.name, (ImageView) baseViewHolder.getView(R.id.thumbnail_image), R.mipmap.ic_album_placeholder);
            }
        } else {
            ImageLoader.loadAlbumImage(getContext(), contactBrief.name, (ImageView) baseViewHolder.getView(R.id.thumbnail_image), R.mipmap.ic_album_placeholder);
        }
    }

    protected ShePicturesAdapter() {
        super(0);
    }
}
