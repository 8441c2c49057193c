/*
 * Lists report reasons as text rows and marks the row equal to selectedReason with another
 * background and a visible imageView.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.binding.ImageTitleBinding;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts empty and is matched with item.equals, so a null item throws and every duplicate of
     * the selected text is marked.
     */
    public String selectedReason = "";

    public ReportAdapter() {
        super(2131493000);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageTitleBinding binding = ImageTitleBinding.bind(helper.itemView);
        binding.captionText.setText(item);
        if (item.equals(this.selectedReason)) {
            binding.innerLayout.setBackgroundResource(2131231201);
            binding.imageView.setVisibility(View.VISIBLE);
            return;
        }
        binding.innerLayout.setBackgroundResource(2131231186);
        binding.imageView.setVisibility(View.GONE);
    }
}
