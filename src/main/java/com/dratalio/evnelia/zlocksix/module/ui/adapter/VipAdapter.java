/*
 * Binds ProfileDetail items as selectable rows. The item whose position equals selectedPosition
 * gets the highlighted background. Occupation, a formatted region and website fill three text
 * views. A formatted hobby line shows only when hobby is non-empty.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

public class VipAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until this is set, and it is compared with
     * getItemPosition of each item.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProfileDetail profileDetail) {
        ProfileDetail profileDetail2 = profileDetail;
        TextGroupBinding bind = TextGroupBinding.bind(baseViewHolder.itemView);
        if (this.selectedPosition == getItemPosition(profileDetail2)) {
            bind.iconLayout.setBackgroundResource(2131230839);
        } else {
            bind.iconLayout.setBackgroundResource(2131230838);
        }
        bind.firstText.setText(profileDetail2.occupation);
        bind.secondText.setText(getContext().getString(2131755281, profileDetail2.region));
        bind.fourthText.setText(profileDetail2.website);
        bind.firstText.setText(profileDetail2.occupation);
        bind.secondText.setText(getContext().getString(2131755281, profileDetail2.region));
        bind.fourthText.setText(profileDetail2.website);
        // An empty hobby makes the third line GONE (8), so the row shrinks. MyDiamondAdapter
        // instead uses INVISIBLE for its hobby line.
        if (!TextUtils.isEmpty(profileDetail2.hobby)) {
            bind.thirdText.setText(getContext().getString(2131755427, profileDetail2.hobby));
            bind.thirdText.setVisibility(0);
            return;
        }
        bind.thirdText.setVisibility(8);
    }

    protected VipAdapter() {
        super(0);
    }
}
