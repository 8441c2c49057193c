/*
 * Loads each AccountInfo video cover from avatarUrl. Users whose VIP info is missing or disabled
 * see only the first row sharp and later rows blurred, with the album placeholder. Enabled VIP
 * users see every row sharp, with the video placeholder.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.widget.ImageView;

import support.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.AccountInfo;
import app.net.client.VipManager;

public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, AccountInfo accountInfo) {
        AccountInfo accountInfo2 = accountInfo;
        // A null vipInfo counts as disabled, and the check order keeps enabled from being read on
        // null.
        if (VipManager.getInstance().vipInfo == null || !VipManager.getInstance().vipInfo.enabled) {
            if (baseViewHolder.getAdapterPosition() > 0) {
                ImageLoader.loadBlurredPicture(getContext(), accountInfo2.avatarUrl, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadPicture(getContext(), accountInfo2.avatarUrl, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
            }
        } else {
            // Only this branch uses the video placeholder; the two branches above use the album
            // placeholder.
            ImageLoader.loadPicture(getContext(), accountInfo2.avatarUrl, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.video_placeholder);
        }
    }

    protected SheVideosAdapter() {
        super(0);
    }
}
