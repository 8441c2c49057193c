/*
 * Lists report reasons as strings in item_report rows. The row whose text equals selectedReason
 * gets the selected background and a visible imageView.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.ImageTitleBinding;

public class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String selectedReason;

    public ReportAdapter() {
        super(R.layout.item_report);
        // Starting empty means no row is marked until a reason is chosen, unless an item is itself
        // the empty string.
        selectedReason = "";
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageTitleBinding itemBinding = ImageTitleBinding.bind(helper.itemView);
        itemBinding.captionText.setText(item);
        if (item.equals(selectedReason)) {
            itemBinding.innerLayout.setBackgroundResource(R.drawable.bg_rounded_spinner_selcted);
            itemBinding.imageView.setVisibility(View.VISIBLE);
        } else {
            itemBinding.innerLayout.setBackgroundResource(R.drawable.bg_rounded_spinner);
            itemBinding.imageView.setVisibility(View.GONE);
        }
    }
}
