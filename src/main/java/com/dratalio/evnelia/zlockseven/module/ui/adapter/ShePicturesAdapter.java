/*
 * Loads each ContactBrief's name into itemImage with the album placeholder, choosing the loader
 * from VIP state and the row's adapter position.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ContactBrief;
import app.net.api2.VipManager;

public class ShePicturesAdapter extends BaseQuickAdapter<ContactBrief, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactBrief contactBrief) {
        // An enabled vipInfo uses Helpers.J0 for every row. Without it, adapter position 0 still
        // uses J0 and every later position uses Helpers.u0.
        if (VipManager.getInstance().vipInfo != null && VipManager.getInstance().vipInfo.enabled) {
            Helpers.J0(getContext(), contactBrief.name, baseViewHolder.getView(R.id.itemImage), R.mipmap.ic_album_placeholder);
        } else if (baseViewHolder.getAdapterPosition() > 0) {
            Helpers.u0(getContext(), contactBrief.name, baseViewHolder.getView(R.id.itemImage), R.mipmap.ic_album_placeholder);
        } else {
            Helpers.J0(getContext(), contactBrief.name, baseViewHolder.getView(R.id.itemImage), R.mipmap.ic_album_placeholder);
        }
    }

    protected ShePicturesAdapter() {
        super(0);
    }
}
