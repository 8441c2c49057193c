/*
 * Binds ItemBean gift rows. The icon goes to Helpers.d0, the name becomes the message text, and
 * level and time are each written through AppHelper.setViewText.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ItemBean;
import app.ui.binding.InfoRowBinding;
import app.helper.AppHelper;

public class SheGiftAdapter extends BaseQuickAdapter {

    public SheGiftAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        ItemBean item = (ItemBean) o;
        InfoRowBinding binding = InfoRowBinding.bind(holder.itemView);
        Helpers.d0(getContext(), item.icon, binding.ivAvatar);
        binding.tvMsg.setText(item.name);
        AppHelper.setViewText(new StringBuilder(), item.level, "", binding.tvLevel);

        // Each field gets its own new StringBuilder, so text built for the level cannot carry over
        // into the time.
        AppHelper.setViewText(new StringBuilder(), item.time, "", binding.tvTime);
    }
}
