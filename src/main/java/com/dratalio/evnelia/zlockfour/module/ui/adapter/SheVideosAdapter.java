/*
 * Loads each AccountInfo's avatarUrl into a video grid cell; with VIP enabled every row uses
 * Helpers.F0 with the video placeholder, otherwise the first row uses F0 and later rows q0, both
 * with the album placeholder.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.AccountInfo;
import app.net.VipManager;

/**
 * The type She videos adapter.
 */
public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder viewHolder, AccountInfo item) {
        AccountInfo accountInfo = item;
        // Null vipInfo follows the non-VIP path; position 0 here is the adapter position of the
        // first cell.
        if (VipManager.getInstance().vipInfo == null || !VipManager.getInstance().vipInfo.enabled) {
            if (viewHolder.getAdapterPosition() > 0) {
                Helpers.q0(getContext(), accountInfo.avatarUrl, (ImageView) viewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
            } else {
                Helpers.F0(getContext(), accountInfo.avatarUrl, (ImageView) viewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
            }
        } else {
            Helpers.F0(getContext(), accountInfo.avatarUrl, (ImageView) viewHolder.getView(2131296604), R.mipmap.video_placeholder);
        }
    }

    protected SheVideosAdapter() {
        super(0);
    }
}
