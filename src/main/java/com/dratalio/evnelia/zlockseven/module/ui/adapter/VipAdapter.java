/*
 * Binds ProfileDetail items into TextGroupBinding rows and highlights the row at selectedPosition.
 * occupation and website fill firstText and fourthText, and region is formatted with living_in
 * into secondText. A non-empty hobby fills thirdText through space_name; an empty one makes
 * thirdText GONE, so the row takes no space for it.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ProfileDetail;
import app.ui.binding.TextGroupBinding;

public class VipAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
    /**
     * Compared with getItemPosition(item) on each bind; the default of 0 highlights the first item
     * until the field is set.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProfileDetail profileDetail) {
        TextGroupBinding itemBinding = TextGroupBinding.bind(baseViewHolder.itemView);

        if (selectedPosition == getItemPosition(profileDetail)) {
            itemBinding.iconLayout.setBackgroundResource(R.drawable.bg_profile_details_selected);
        } else {
            itemBinding.iconLayout.setBackgroundResource(R.drawable.bg_profile_details);
        }

        itemBinding.firstText.setText(profileDetail.occupation);
        itemBinding.secondText.setText(getContext().getString(R.string.living_in, profileDetail.region));
        itemBinding.fourthText.setText(profileDetail.website);

        itemBinding.firstText.setText(profileDetail.occupation);
        itemBinding.secondText.setText(getContext().getString(R.string.living_in, profileDetail.region));
        itemBinding.fourthText.setText(profileDetail.website);

        if (!TextUtils.isEmpty(profileDetail.hobby)) {
            itemBinding.thirdText.setText(getContext().getString(R.string.space_name, profileDetail.hobby));
            itemBinding.thirdText.setVisibility(View.VISIBLE);
        } else {
            itemBinding.thirdText.setVisibility(View.GONE);
        }
    }

    protected VipAdapter() {
        super(0);
    }
}
