/*
 * Binds ItemBean rows. The icon comes from code and the name text from name. rank and score are
 * each written into their own text view through AppHelper.setAppendedValue, using a fresh
 * StringBuilder and an empty string.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.AppHelper;
import app.model.rank.ItemBean;
import app.ui.binding.InfoRowBinding;

public class SheGiftAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public SheGiftAdapter() {
        super(2131493006);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemBean item) {
        InfoRowBinding binding = InfoRowBinding.bind(helper.itemView);
        ImageLoader.loadIcon(getContext(), item.code, binding.iconImage);
        binding.nameText.setText(item.name);
        AppHelper.setAppendedValue(new StringBuilder(), item.rank, "", binding.dateText);
        AppHelper.setAppendedValue(new StringBuilder(), item.score, "", binding.valueText);
    }
}
