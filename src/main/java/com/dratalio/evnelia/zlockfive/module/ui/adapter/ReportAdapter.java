/*
 * Lists report reasons as plain strings. The row equal to selectedReason gets a highlighted
 * background and a visible check image.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.binding.ImageTitleBinding;

public class ReportAdapter extends BaseQuickAdapter<String,  BaseViewHolder> {
    /**
     * Matched with equals against each item, so duplicate reason strings would all be marked at
     * once.
     */
    public String selectedReason = "";

    public ReportAdapter() {
        super(2131493000);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageTitleBinding binding = ImageTitleBinding.bind(helper.itemView);

        binding.captionText.setText(item);

        // Both branches set the background and the image visibility, so a recycled row drops the
        // previous mark.
        if (item.equals(selectedReason)) {
            binding.innerLayout.setBackgroundResource(2131231201);
            binding.imageView.setVisibility(View.VISIBLE);
        }
        else {
            binding.innerLayout.setBackgroundResource(2131231186);
            binding.imageView.setVisibility(View.GONE);
        }
    }
}
