/*
 * Loads each ContactBrief's name as an album image; with VIP enabled every row uses Helpers.F0,
 * otherwise only the first row does and later rows use Helpers.q0.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ContactBrief;
import app.net.VipManager;

/**
 * The type She pictures adapter.
 */
public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactBrief item) {
        ContactBrief albumInfo = item;
        // Null vipInfo is treated like disabled VIP; the position tested is the RecyclerView
        // adapter position, not the data index, so position 0 is whatever row sits first in the
        // adapter.
        if (VipManager.getInstance().vipInfo == null || !VipManager.getInstance().vipInfo.enabled) {
            if (baseViewHolder.getAdapterPosition() > 0) {
                Helpers.q0(getContext(), albumInfo.name, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
            } else {
                Helpers.F0(getContext(), albumInfo.name, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
            }
        } else {
            Helpers.F0(getContext(), albumInfo.name, (ImageView) baseViewHolder.getView(2131296604), R.mipmap.ic_album_placeholder);
        }
    }

    protected ShePicturesAdapter() {
        super(0);
    }
}
