/*
 * Binds AccountInfo cells by loading avatarUrl into thumbnail_image; without an enabled VIP status
 * only adapter position 0 loads unlocked.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.image2.ImageLoader;
import app.model.rank.AccountInfo;
import app.net.client2.VipManager;

public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, AccountInfo item) {
        AccountInfo accountInfo = item;
        // A null vipInfo or enabled set to false both count as non-VIP.
        if (VipManager.getInstance().vipInfo == null || !VipManager.getInstance().vipInfo.enabled) {
            // Position 0, or -1 when the holder has no position, loads normally; any position
            // above 0 loads locked.
            if (baseViewHolder.getAdapterPosition() > 0) {
                ImageLoader.loadLockedAlbumImage(getContext(), accountInfo.avatarUrl, (ImageView) baseViewHolder.getView(R.id.thumbnail_image), R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadAlbumImage(getContext(), accountInfo.avatarUrl, (ImageView) baseViewHolder.getView(R.id.thumbnail_image), R.mipmap.ic_album_placeholder);
            }
        } else {
            // Only the VIP branch uses video_placeholder; both non-VIP branches use
            // ic_album_placeholder.
            ImageLoader.loadAlbumImage(getContext(), accountInfo.avatarUrl, (ImageView) baseViewHolder.getView(R.id.thumbnail_image), R.mipmap.video_placeholder);
        }
    }

    protected SheVideosAdapter() {
        super(0);
    }
}
