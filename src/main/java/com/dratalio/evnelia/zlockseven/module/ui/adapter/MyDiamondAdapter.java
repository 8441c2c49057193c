/*
 * Binds ProfileDetail items into TitleBarBinding rows and highlights the row at selectedPosition.
 * region feeds titleText through a_2.m0, hobby fills subtitleText through the space_name string,
 * and occupation with website feeds detailText through a_2.l0. Empty fields make their view
 * INVISIBLE rather than GONE, so the view still takes up its space in the row.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.a_2;
import app.model.rank.ProfileDetail;
import app.ui.binding.TitleBarBinding;

public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
    /**
     * Compared with getItemPosition(item) on each bind, so a change shows only on rebound rows;
     * the default of 0 highlights the first item.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProfileDetail profileDetail) {
        TitleBarBinding itemBinding = TitleBarBinding.bind(baseViewHolder.itemView);

        if (selectedPosition == getItemPosition(profileDetail)) {
            itemBinding.iconLayout.setBackgroundResource(R.drawable.bg_myprofile_details_selected);
        } else {
            itemBinding.iconLayout.setBackgroundResource(R.drawable.bg_myprofile_details);
        }

        a_2.m0(new StringBuilder(), profileDetail.region, "", itemBinding.titleText);

        if (!TextUtils.isEmpty(profileDetail.hobby)) {
            itemBinding.subtitleText.setText(getContext().getString(R.string.space_name, profileDetail.hobby));
            itemBinding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            itemBinding.subtitleText.setVisibility(View.INVISIBLE);
        }

        // detailText is shown only when occupation and website are both non-empty; if either is
        // missing, neither is shown.
        if (!TextUtils.isEmpty(profileDetail.occupation) && !TextUtils.isEmpty(profileDetail.website)) {
            a_2.l0(new StringBuilder().append(profileDetail.occupation), profileDetail.website, itemBinding.detailText);
            itemBinding.detailText.setVisibility(View.VISIBLE);
        } else {
            itemBinding.detailText.setVisibility(View.INVISIBLE);
        }
    }

    protected MyDiamondAdapter() {
        super(0);
    }
}
