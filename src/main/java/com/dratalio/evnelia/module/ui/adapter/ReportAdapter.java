/*
 * Lists report reasons as plain strings and marks the one equal to selectedReason with a selected
 * background and a visible image.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.binding.ImageTitleBinding;
import com.dratalio.evnelia.R;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Matching uses string equality, so two identical reason strings would both show as selected.
     * While this field is empty, no row is marked unless a reason is itself empty.
     */
    public String selectedReason = "";

    public ReportAdapter() {
        super(R.layout.item_report_reason);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageTitleBinding binding = ImageTitleBinding.bind(holder.itemView);
        binding.captionText.setText(item);
        if(item.equals(selectedReason)) {
            binding.innerLayout.setBackgroundResource(R.drawable.bg_report_selected);
            binding.imageView.setVisibility(View.VISIBLE);
        }else {
            binding.innerLayout.setBackgroundResource(R.drawable.bg_report_normal);
            binding.imageView.setVisibility(View.GONE);
        }
    }
}
