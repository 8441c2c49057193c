/*
 * Lists ProfileDetail cards and highlights the one whose index equals selectedPosition. Each card
 * gets a title from region, a hobby line and a detail line built from occupation and website.
 * Empty optional lines are made INVISIBLE rather than GONE, so they keep their space and every
 * card keeps the same height.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.AppHelper;
import app.model.rank.ProfileDetail;
import app.ui.binding.TitleBarBinding;

import com.dratalio.evnelia.R;
import java.util.List;

public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {
    /**
     * Starts at -1, which is not the index of any row; a caller sets an index and rebinds to move
     * the highlight.
     */
    public int selectedPosition = -1;
    public MyDiamondAdapter(List<ProfileDetail> data) {
        super(R.layout.item_diamond, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ProfileDetail item) {
        TitleBarBinding binding = TitleBarBinding.bind(holder.itemView);

        // The highlight follows the item's index in the data list, as reported by getItemPosition.
        if (selectedPosition == getItemPosition(item)) {
            binding.iconLayout.setBackgroundResource(R.drawable.bg_diamond_selected);
        } else {
            binding.iconLayout.setBackgroundResource(R.drawable.bg_diamond_normal);
        }
        AppHelper.setViewTextTwo(new StringBuilder(), item.region, "", binding.titleText);
        if (!TextUtils.isEmpty(item.hobby)) {
            binding.subtitleText.setText(getContext().getString(R.string.hobbits_x, item.hobby));
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setVisibility(View.INVISIBLE);
        }

        // The detail line needs both occupation and website; if either one is empty, the line is
        // hidden.
        if (!TextUtils.isEmpty(item.occupation) && !TextUtils.isEmpty(item.website)) {
            AppHelper.setViewTextBuilder(new StringBuilder().append(item.occupation), item.website, binding.detailText);
            binding.detailText.setVisibility(View.VISIBLE);
        } else {
            binding.detailText.setVisibility(View.INVISIBLE);
        }
    }
}
