/*
 * Binds ProfileDetail rows as selectable options. selectedPosition picks the highlighted
 * background. occupation and website fill the first and fourth text, region is formatted into the
 * second through a string resource, and thirdText shows a formatted hobby only when hobby is
 * non-empty.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.binding.TextGroupBinding;
import app.model.rank.ProfileDetail;

public class VipAdapter extends BaseQuickAdapter<ProfileDetail,  BaseViewHolder> {
    /**
     * As an int field it starts at 0, so the first row is highlighted until the owner assigns
     * another index.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, ProfileDetail item) {
        TextGroupBinding binding = TextGroupBinding.bind(helper.itemView);

        // getItemPosition gives the item's index in the data list for the comparison.
        if (selectedPosition == getItemPosition(item)) {
            binding.iconLayout.setBackgroundResource(2131230839);
        }
        else {
            binding.iconLayout.setBackgroundResource(2131230838);
        }

        binding.firstText.setText(item.occupation);
        binding.secondText.setText(getContext().getString(2131755281, item.region));
        binding.fourthText.setText(item.website);
        binding.firstText.setText(item.occupation);
        binding.secondText.setText(getContext().getString(2131755281, item.region));
        binding.fourthText.setText(item.website);

        // Unlike MyDiamondAdapter, which uses INVISIBLE, an empty hobby here uses GONE, so
        // thirdText takes no space and the row can shrink.
        if (!TextUtils.isEmpty(item.hobby)) {
            binding.thirdText.setText(getContext().getString(2131755427,
                                      item.hobby));
            binding.thirdText.setVisibility(View.VISIBLE);
        }
        else {
            binding.thirdText.setVisibility(View.GONE);
        }
    }

    protected VipAdapter() {
        super(0);
    }
}
