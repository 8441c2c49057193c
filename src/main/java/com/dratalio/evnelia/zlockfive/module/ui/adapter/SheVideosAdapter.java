/*
 * Loads each AccountInfo's avatarUrl into image_view through Helpers.D0 or Helpers.o0. An enabled
 * VIP status uses D0 with the video placeholder for every row. Otherwise row 0 uses D0 and later
 * rows use o0, both with the album placeholder.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.net.manager.VipManager;
import app.model.rank.AccountInfo;

public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo,  BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, AccountInfo item) {
        // A null vipInfo skips the enabled check and goes to the position rule, the same as a
        // disabled status.
        if (VipManager.getInstance().vipInfo != null && VipManager.getInstance().vipInfo.enabled) {
            Helpers.D0(getContext(), item.avatarUrl, (ImageView) helper.getView(R.id.image_view),
                                  R.mipmap.video_placeholder);
        }
        else if (helper.getAdapterPosition() > 0) {
            Helpers.o0(getContext(), item.avatarUrl, (ImageView) helper.getView(R.id.image_view),
                                      R.mipmap.ic_album_placeholder);
        }
        else {
            Helpers.D0(getContext(), item.avatarUrl, (ImageView) helper.getView(R.id.image_view),
                                  R.mipmap.ic_album_placeholder);
        }
    }

    protected SheVideosAdapter() {
        super(0);
    }
}
