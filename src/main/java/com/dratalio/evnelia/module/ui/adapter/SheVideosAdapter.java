/*
 * Shows each AccountInfo as a rounded avatar image in the tv_vip_info view of an item_she_videos
 * cell, with video_placeholder as the placeholder. The loader variant depends on VipManager: when
 * vipInfo exists and is enabled, every row uses loadRoundedImageDpFallback; otherwise only the
 * first row does and the rest use loadRoundedImageDp.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.AccountInfo;
import app.net.service.VipManager;
import base.image.ImageLoader;

import java.util.List;

public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {

    public SheVideosAdapter(@Nullable List<AccountInfo> data) {
        super(R.layout.item_she_videos, null);
    }


    @Override
    public void convert(BaseViewHolder helper, AccountInfo item) {
        if (VipManager.getInstance().vipInfo != null && VipManager.getInstance().vipInfo.enabled) {
            ImageLoader.loadRoundedImageDpFallback(getContext(), item.avatarUrl, (ImageView) helper.getView(R.id.tv_vip_info), R.mipmap.video_placeholder);
        } else {
            // Position 0 takes the fallback loader, as does -1, which a holder reports when it has
            // no adapter position.
            if (helper.getAdapterPosition() > 0) {
                ImageLoader.loadRoundedImageDp(getContext(), item.avatarUrl, (ImageView) helper.getView(R.id.tv_vip_info), R.mipmap.video_placeholder);
            } else {
                ImageLoader.loadRoundedImageDpFallback(getContext(), item.avatarUrl, (ImageView) helper.getView(R.id.tv_vip_info), R.mipmap.video_placeholder);
            }
        }
    }
}
