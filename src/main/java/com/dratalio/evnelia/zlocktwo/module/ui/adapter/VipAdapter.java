/*
 * Binds ProfileDetail rows. The row at selectedPosition gets another icon background, and
 * occupation, a formatted region and website go into three text views. A formatted hobby is shown
 * in thirdText only when it is present.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

public class VipAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
    /**
     * Compared with getItemPosition of each item, so the default 0 highlights the first row.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProfileDetail profileDetail) {
        ProfileDetail profileDetail2 = profileDetail;
        TextGroupBinding binding = TextGroupBinding.bind(baseViewHolder.itemView);
        if (this.selectedPosition == getItemPosition(profileDetail2)) {
            binding.iconLayout.setBackgroundResource(2131230839);
        } else {
            binding.iconLayout.setBackgroundResource(2131230838);
        }
        binding.firstText.setText(profileDetail2.occupation);
        // region is passed as the only format argument of a string resource.
        binding.secondText.setText(getContext().getString(2131755281, new Object[]{profileDetail2.region}));
        binding.fourthText.setText(profileDetail2.website);
        binding.firstText.setText(profileDetail2.occupation);
        binding.secondText.setText(getContext().getString(2131755281, new Object[]{profileDetail2.region}));
        binding.fourthText.setText(profileDetail2.website);
        // A null or empty hobby hides thirdText with GONE, which, unlike INVISIBLE, lets the row
        // shrink.
        if (!TextUtils.isEmpty(profileDetail2.hobby)) {
            binding.thirdText.setText(getContext().getString(2131755427, new Object[]{profileDetail2.hobby}));
            binding.thirdText.setVisibility(View.VISIBLE);
            return;
        }
        binding.thirdText.setVisibility(View.GONE);
    }

    protected VipAdapter() {
        super(0);
    }
}
