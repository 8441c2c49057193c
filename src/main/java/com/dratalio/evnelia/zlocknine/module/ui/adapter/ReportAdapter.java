/*
 * Lists report reasons as plain strings. The row equal to selectedReason gets the selected
 * background and a visible check image.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.binding.ImageTitleBinding;

public class ReportAdapter extends BaseQuickAdapter {
	/**
	 * Matched with equals against each row's text. Callers change it and rebind to move the
	 * highlight.
	 */
	public String selectedReason = "";

	public ReportAdapter() {
		super(R.layout.item_report);
	}

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		String item = (String) o;
		ImageTitleBinding binding = ImageTitleBinding.bind(holder.itemView);
		binding.tvItem.setText(item);
		// equals is called on the row string, so a null selectedReason matches no row.
		if (item.equals(this.selectedReason)) {
			binding.vSelected.setBackgroundResource(R.drawable.item_report_conversation_selected);
			binding.ivSelected.setVisibility(View.VISIBLE);
		} else {
			binding.vSelected.setBackgroundResource(R.drawable.item_report_conversation);
			binding.ivSelected.setVisibility(View.GONE);
		}
	}
}
