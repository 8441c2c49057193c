/*
 * Lists report reason strings and marks the one equal to selectedReason with a checked box and a
 * visible mark. Every other row gets the unchecked box and a hidden mark.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.ImageTitleBinding;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts empty, so no row is checked unless a reason is itself the empty string. Items must be
     * non-null because equals is called on them.
     */
    public String selectedReason = "";

    public ReportAdapter() {
        super(R.layout.item_report_reason);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        ImageTitleBinding binding = ImageTitleBinding.bind(helper.itemView);

        binding.reasonText.setText(item);

        if (item.equals(selectedReason)) {
            binding.checkbox.setBackgroundResource(R.drawable.ic_checkbox_pre);
            binding.selectedMark.setVisibility(View.VISIBLE);
        } else {
            binding.checkbox.setBackgroundResource(R.drawable.ic_checkbox_nor);
            binding.selectedMark.setVisibility(View.GONE);
        }

    }
}
