/*
 * Binds ProfileDetail rows for a selectable list: the row at selectedPosition gets a distinct icon
 * background, the title comes from region, and a formatted hobby line and an
 * occupation-plus-website line appear only when their fields are present.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.a_2;
import app.model.rank.ProfileDetail;
import app.ui.binding.TitleBarBinding;

/**
 * The My diamond adapter
 */
public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
    /**
     * The Selected position.
     */
    public int selectedPosition;

    /**
     * Convert.
     *
     * @param baseViewHolder BaseViewHolder
     * @param item           ProfileDetail item
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, ProfileDetail item) {
        ProfileDetail profile = item;
        TitleBarBinding binding = TitleBarBinding.bind(baseViewHolder.itemView);
        // selectedPosition is compared with the item's position in the data, so after changing it
        // both the old and new rows must be rebound to update the background.
        if (this.selectedPosition == getItemPosition(profile)) {
            binding.iconLayout.setBackgroundResource(2131230829);
        } else {
            binding.iconLayout.setBackgroundResource(2131230826);
        }
        TextView textBy = binding.titleText;
        a_2.m0(new StringBuilder(), profile.region, "", textBy);
        // An empty or null hobby hides the subtitle with INVISIBLE (4), which keeps its space so
        // row heights stay equal.
        if (!TextUtils.isEmpty(profile.hobby)) {
            binding.subtitleText.setText(getContext().getString(2131755427, profile.hobby));
            binding.subtitleText.setVisibility(0);
        } else {
            binding.subtitleText.setVisibility(4);
        }
        // Occupation and website must both be non-empty; either one missing hides detailText the
        // same way.
        if (!TextUtils.isEmpty(profile.occupation) && !TextUtils.isEmpty(profile.website)) {
            TextView textHolder = binding.detailText;
            a_2.l0(new StringBuilder().append(profile.occupation), profile.website, textHolder);
            binding.detailText.setVisibility(0);
        } else {
            binding.detailText.setVisibility(4);
        }
    }

    protected MyDiamondAdapter() {
        super(0);
    }
}
