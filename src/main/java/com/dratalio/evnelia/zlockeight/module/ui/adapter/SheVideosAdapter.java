/*
 * Loads each AccountInfo's avatarUrl into the row's image view. With vip enabled, every row uses
 * loadClearImage. Without it, only the first adapter position loads clear, and the rest use
 * loadLockedImage.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.widget.ImageView;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.AccountInfo;
import app.net.api.VipManager;

public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, AccountInfo item) {
        if (VipManager.getInstance().vipInfo != null && VipManager.getInstance().vipInfo.enabled) {
            ImageLoader.loadClearImage(getContext(), item.avatarUrl, (ImageView) holder.getView(R.id.image_view), R.mipmap.video_placeholder);
        } else {
            // The adapter position is read when the row binds. For example, position 2 takes the
            // locked loader while position 0 stays clear.
            if (holder.getAdapterPosition() > 0) {
                ImageLoader.loadLockedImage(getContext(), item.avatarUrl, (ImageView) holder.getView(R.id.image_view), R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadClearImage(getContext(), item.avatarUrl, (ImageView) holder.getView(R.id.image_view), R.mipmap.ic_album_placeholder);
            }
        }

    }

    protected SheVideosAdapter() {
        super(0);
    }
}
