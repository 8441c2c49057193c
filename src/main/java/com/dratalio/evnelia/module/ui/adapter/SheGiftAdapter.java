/*
 * Lists gift entries. Each ItemBean loads its gift image by code, shows its name, and writes rank
 * and score into two text views through AppHelper.setViewText, each with a fresh StringBuilder and
 * an empty string argument.
 */
package com.dratalio.evnelia.module.ui.adapter;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.AppHelper;
import app.model.rank.ItemBean;
import app.ui.binding.InfoRowBinding;
import com.dratalio.evnelia.R;

public class SheGiftAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public SheGiftAdapter() {
        super(R.layout.item_she_gift);
    }

    @Override
    public void convert(BaseViewHolder holder, ItemBean item) {
        InfoRowBinding binding = InfoRowBinding.bind(holder.itemView);
        ImageLoader.loadGiftImage(getContext(), item.code, binding.iconImage);
        binding.nameText.setText(item.name);
        AppHelper.setViewText(new StringBuilder(), item.rank, "", binding.dateText);
        AppHelper.setViewText(new StringBuilder(), item.score, "", binding.valueText);
    }
}
