/*
 * Shows video covers by the same rule as ShePicturesAdapter. With a VIP status every cover is
 * sharp. Otherwise only adapter position 0 is sharp and later covers are blurred.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.AccountInfo;
import app.model.rank.StatusInfo;
import app.image2.ImageLoader;
import app.chat.model.VipManager;

public class SheVideosAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, AccountInfo item) {

        StatusInfo statusInfo = VipManager.getInstance().vipInfo;
        if (statusInfo != null && statusInfo.isVip) {
            // Only this VIP path passes video_placeholder. The two non-VIP loads use the album
            // placeholder.
            ImageLoader.loadPhoto(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.iv_photo), R.mipmap.video_placeholder);
        } else {
            if (helper.getAdapterPosition() > 0) {
                ImageLoader.loadBlurredPhoto(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.iv_photo), R.mipmap.ic_album_placeholder);
            } else {
                ImageLoader.loadPhoto(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.iv_photo), R.mipmap.ic_album_placeholder);
            }
        }
    }

    protected SheVideosAdapter() {
        super(0);
    }
}
