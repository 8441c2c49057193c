/*
 * Binds ProfileDetail rows. The row at selectedPosition gets a different icon background,
 * titleText shows region, subtitleText shows hobby through a format string, and detailText shows
 * occupation followed by website.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.AppHelper;
import app.model.rank.ProfileDetail;
import app.ui.binding.TitleBarBinding;

public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
    /**
     * Compared with getItemPosition of each item, so its default of 0 highlights the first row
     * until it is changed.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ProfileDetail profileDetail) {
        ProfileDetail profileDetail2 = profileDetail;
        TitleBarBinding binding = TitleBarBinding.bind(baseViewHolder.itemView);
        if (this.selectedPosition == getItemPosition(profileDetail2)) {
            binding.iconLayout.setBackgroundResource(2131230829);
        } else {
            binding.iconLayout.setBackgroundResource(2131230826);
        }
        AppHelper.setViewTextTwo(new StringBuilder(), profileDetail2.region, "", binding.titleText);
        if (!TextUtils.isEmpty(profileDetail2.hobby)) {
            binding.subtitleText.setText(getContext().getString(2131755427, new Object[]{profileDetail2.hobby}));
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row height the same whether or not hobby is
            // present.
            binding.subtitleText.setVisibility(View.INVISIBLE);
        }
        // detailText needs both occupation and website, and if either is null or empty it is
        // hidden but keeps its space.
        if (TextUtils.isEmpty(profileDetail2.occupation) || TextUtils.isEmpty(profileDetail2.website)) {
            binding.detailText.setVisibility(View.INVISIBLE);
        } else {
            AppHelper.setViewTextBuilder(new StringBuilder().append(profileDetail2.occupation), profileDetail2.website, binding.detailText);
            binding.detailText.setVisibility(View.VISIBLE);
        }
    }

    protected MyDiamondAdapter() {
        super(0);
    }
}
