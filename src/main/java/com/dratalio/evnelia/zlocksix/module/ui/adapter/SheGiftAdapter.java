/*
 * Binds ItemBean rows. The icon is loaded from code with no placeholder, and name is shown as it
 * is. rank and score are written as text into the date and value views through
 * AppHelper.setViewText, each with an empty suffix.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import support.image.ImageLoader;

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
    public void convert(BaseViewHolder baseViewHolder, ItemBean itemBean) {
        ItemBean itemBean2 = itemBean;
        InfoRowBinding bind = InfoRowBinding.bind(baseViewHolder.itemView);
        ImageLoader.loadImageNoPlaceholder(getContext(), itemBean2.code, bind.iconImage);
        bind.nameText.setText(itemBean2.name);
        AppHelper.setViewText(new StringBuilder(), itemBean2.rank, "", bind.dateText);
        AppHelper.setViewText(new StringBuilder(), itemBean2.score, "", bind.valueText);
    }
}
