/*
 * Binds report-reason strings into title_row rows and marks the row equal to selectedReason with a
 * highlighted background and a check icon.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.ImageTitleBinding;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, String str) {
        ImageTitleBinding bind = ImageTitleBinding.bind(holder.itemView);
        bind.reasonText.setText(str);
        // An exact, case-sensitive match selects the row.
        if (str.equals(this.selectedReason)) {
            bind.itemLayout.setBackgroundResource(R.drawable.item_bg);
            bind.checkIcon.setVisibility(View.VISIBLE);
            return;
        }
        // Unselected rows reset both the background and the icon because holders are reused.
        bind.itemLayout.setBackgroundResource(R.drawable.normal_bg);
        bind.checkIcon.setVisibility(View.GONE);
    }

    public ReportAdapter() {
        super(R.layout.title_row);
    }

    /**
     * Set this and rebind the rows to move the check mark.
     */
    public String selectedReason = "";
}
