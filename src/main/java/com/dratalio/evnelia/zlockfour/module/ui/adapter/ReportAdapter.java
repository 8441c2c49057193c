/*
 * Lists report reasons as strings and marks the one equal to selectedReason with a highlighted
 * background and a visible check icon.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.suite.lite.binding.ReasonItemBinding;

/**
 * The type Report adapter.
 */
public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The Selected reason.
     */
    public String selectedReason = "";

    /**
     * 构造函数.
     */
    public ReportAdapter() {
        super(2131493000);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, String item) {
        String reason = item;
        ReasonItemBinding binding = ReasonItemBinding.bind(baseViewHolder.itemView);
        binding.reasonText.setText(reason);
        // Matching is by content, so duplicate reason strings highlight together; the initial
        // empty selectedReason matches no non-empty reason, and a null item would throw.
        if (reason.equals(this.selectedReason)) {
            binding.backgroundView.setBackgroundResource(2131231201);
            binding.checkIcon.setVisibility(0);
            return;
        }
        binding.backgroundView.setBackgroundResource(2131231186);
        binding.checkIcon.setVisibility(8);
    }
}
