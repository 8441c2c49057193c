/*
 * Binds ProfileDetail items into selectable option rows. The row at selectedPosition gets a
 * distinct background. region becomes the title, hobby fills an optional formatted subtitle, and
 * occupation and website together form a detail line.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.binding.TitleBarBinding;
import app.model.rank.ProfileDetail;
import app.helper.AppHelper;

public class MyDiamondAdapter extends BaseQuickAdapter<ProfileDetail, BaseViewHolder> {

    /**
     * Holds the position of the chosen row. Each bind compares it with getItemPosition(item), so
     * callers must notify the adapter after changing it.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder holder, ProfileDetail item) {
        TitleBarBinding binding = TitleBarBinding.bind(holder.itemView);
        if (selectedPosition == getItemPosition(item)) {
            binding.iconLayout.setBackgroundResource(2131230829);
        } else {
            binding.iconLayout.setBackgroundResource(2131230826);
        }
        AppHelper.setAppendedText(new StringBuilder(), item.region, "", binding.titleText);
        if (!TextUtils.isEmpty(item.hobby)) {
            binding.subtitleText.setText(getContext().getString(2131755427, item.hobby));
            binding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the subtitle's space in the layout when hobby is null
            // or empty.
            binding.subtitleText.setVisibility(View.INVISIBLE);
        }
        // The detail line needs both occupation and website. If either one is empty, the line is
        // hidden but still keeps its space.
        if (TextUtils.isEmpty(item.occupation) || TextUtils.isEmpty(item.website)) {
            binding.detailText.setVisibility(View.INVISIBLE);
        } else {
            AppHelper.appendAndSetText(new StringBuilder().append(item.occupation), item.website, binding.detailText);
            binding.detailText.setVisibility(View.VISIBLE);
        }
    }

    protected MyDiamondAdapter() {
        super(0);
    }
}
