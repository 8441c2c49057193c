/*
 * Lists report reasons as strings. The row equal to selectedReason gets the selected background
 * and shows its check image. Every other row gets the plain background with the image hidden.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.binding.ImageTitleBinding;

/**
 * 举报信息
 */
public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Holds the reason currently chosen. convert compares each row's text with it, so callers must
     * refresh the list after changing it.
     */
    public String selectedReason = "";

    public ReportAdapter() {
        super(2131493000);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageTitleBinding binding = ImageTitleBinding.bind(holder.itemView);
        binding.captionText.setText(item);
        if (item.equals(selectedReason)) {
            binding.innerLayout.setBackgroundResource(2131231201);
            binding.imageView.setVisibility(View.VISIBLE);
        } else {
            binding.innerLayout.setBackgroundResource(2131231186);
            binding.imageView.setVisibility(View.GONE);
        }
    }
}
