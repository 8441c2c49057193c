/*
 * Lists report reasons as plain strings. The reason equal to selectedReason gets the highlighted
 * background and a visible check image. Every other reason gets the plain background with the
 * image gone.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.binding.ImageTitleBinding;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts empty, so no reason is marked until one is chosen. Matching uses string equality, so
     * two identical reasons would both be marked.
     */
    public String selectedReason = "";

    public ReportAdapter() {
        super(2131493000);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        String str2 = str;
        ImageTitleBinding bind = ImageTitleBinding.bind(baseViewHolder.itemView);
        bind.captionText.setText(str2);
        if (str2.equals(this.selectedReason)) {
            bind.innerLayout.setBackgroundResource(2131231201);
            bind.imageView.setVisibility(0);
            return;
        }
        bind.innerLayout.setBackgroundResource(2131231186);
        bind.imageView.setVisibility(8);
    }
}
