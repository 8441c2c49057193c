/*
 * Binds ProfileDetail rows of a VIP plan list: the row at selectedPosition gets a distinct icon
 * background, occupation, a region string and website fill three texts, and a hobby line shows
 * only when hobby is present.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

/**
 * The type Vip adapter.
 */
public class VipAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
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
        TextGroupBinding binding = TextGroupBinding.bind(baseViewHolder.itemView);
        // selectedPosition is matched against the item's data position, so changing it needs the
        // old and new rows rebound.
        if (this.selectedPosition == getItemPosition(profile)) {
            binding.iconLayout.setBackgroundResource(2131230839);
        } else {
            binding.iconLayout.setBackgroundResource(2131230838);
        }
        binding.firstText.setText(profile.occupation);
        // Region is inserted as the argument of a format string resource.
        binding.secondText.setText(getContext().getString(2131755281, profile.region));
        binding.fourthText.setText(profile.website);
        binding.firstText.setText(profile.occupation);
        binding.secondText.setText(getContext().getString(2131755281, profile.region));
        binding.fourthText.setText(profile.website);
        // An empty or null hobby hides thirdText with GONE (8), removing its space; the early
        // return keeps that line from running on the other path.
        if (!TextUtils.isEmpty(profile.hobby)) {
            binding.thirdText.setText(getContext().getString(2131755427, profile.hobby));
            binding.thirdText.setVisibility(0);
            return;
        }
        binding.thirdText.setVisibility(8);
    }

    protected VipAdapter() {
        super(0);
    }
}
