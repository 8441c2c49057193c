/*
 * Binds ProfileDetail items into vip plan rows. The row at selectedPosition gets its own
 * background. occupation, the formatted region and website fill three text views. A formatted
 * hobby line shows only when hobby is not empty.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

public class VipAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {

    /**
     * Holds the position of the chosen plan. Each bind compares it with getItemPosition(item).
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, ProfileDetail item) {
        TextGroupBinding binding = TextGroupBinding.bind(holder.itemView);
        if (selectedPosition == getItemPosition(item)) {
            binding.iconLayout.setBackgroundResource(2131230839);
        } else {
            binding.iconLayout.setBackgroundResource(2131230838);
        }
        binding.firstText.setText(item.occupation);
        // region is passed as the format argument of a string resource.
        binding.secondText.setText(getContext().getString(2131755281, item.region));
        binding.fourthText.setText(item.website);
        binding.firstText.setText(item.occupation);
        binding.secondText.setText(getContext().getString(2131755281, item.region));
        binding.fourthText.setText(item.website);
        if (!TextUtils.isEmpty(item.hobby)) {
            binding.thirdText.setText(getContext().getString(2131755427, item.hobby));
            binding.thirdText.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the hobby line's space when hobby is null or empty.
            binding.thirdText.setVisibility(View.GONE);
        }

    }

    protected VipAdapter() {
        super(0);
    }
}
