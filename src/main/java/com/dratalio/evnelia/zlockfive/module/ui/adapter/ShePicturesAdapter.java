/*
 * Loads each ContactBrief's name field as an image into image_view through Helpers.D0 or
 * Helpers.o0. An enabled VIP status uses D0 for every row. Otherwise only the row at adapter
 * position 0 uses D0, and each later row uses o0.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.net.manager.VipManager;
import app.model.rank.ContactBrief;

public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief,  BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, ContactBrief item) {
        // vipInfo is checked for null before enabled is read; a null status falls through to the
        // position check, like a disabled one.
        if (VipManager.getInstance().vipInfo != null && VipManager.getInstance().vipInfo.enabled) {
            Helpers.D0(getContext(), item.name, (ImageView) helper.getView(R.id.image_view),
                                  R.mipmap.ic_album_placeholder);
        }
        else if (helper.getAdapterPosition() > 0) {
            Helpers.o0(getContext(), item.name, (ImageView) helper.getView(R.id.image_view),
                                      R.mipmap.ic_album_placeholder);
        }
        else {
            Helpers.D0(getContext(), item.name, (ImageView) helper.getView(R.id.image_view),
                                  R.mipmap.ic_album_placeholder);
        }
    }

    protected ShePicturesAdapter() {
        super(0);
    }
}
