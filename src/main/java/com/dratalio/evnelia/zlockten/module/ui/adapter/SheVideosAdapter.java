/*
 * Binds AccountInfo video covers into cells, choosing the loader from the cached VIP status and
 * the adapter position.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.AccountInfo;
import app.image2.ImageLoader;
import app.image2.VipManager;

public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, AccountInfo accountInfo) {
        // Without enabled VIP, position 0 gets the fit load and later positions get the crop load.
        // With enabled VIP, every cover gets the fit load.
        if (VipManager.getInstance().cachedVip == null || !VipManager.getInstance().cachedVip.enabled) {
            if (holder.getAdapterPosition() > 0) {
                ImageLoader.loadImageCrop(getContext(), accountInfo.coverUrl, (ImageView) holder.getView(R.id.transName), (int) R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadImageFit(getContext(), accountInfo.coverUrl, (ImageView) holder.getView(R.id.transName), (int) R.mipmap.ic_album_placeholder);
            }
            return;
        }
        // Only the VIP path uses the video placeholder; the non-VIP paths use the album
        // placeholder.
        ImageLoader.loadImageFit(getContext(), accountInfo.coverUrl, (ImageView) holder.getView(R.id.transName), (int) R.mipmap.video_placeholder);
    }

    protected SheVideosAdapter() {
        super(0);
    }
}
