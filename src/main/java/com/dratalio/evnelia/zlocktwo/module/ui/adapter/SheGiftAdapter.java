/*
 * Binds ItemBean rows. It loads the gift image from code, sets name, and writes rank and score
 * into their text views through AppHelper.setViewText, passing a new StringBuilder and an empty
 * string.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.AppHelper;
import app.image2.ImageLoader;
import app.model.rank.ItemBean;
import app.ui.binding.InfoRowBinding;

public class SheGiftAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    public SheGiftAdapter() {
        super(2131493006);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemBean item) {
        ItemBean itemBean = item;
        InfoRowBinding binding = InfoRowBinding.bind(helper.itemView);
        // Fields and views do not share names: rank goes into dateText and score into valueText.
        ImageLoader.loadGiftImage(getContext(), itemBean.code, binding.iconImage);
        binding.nameText.setText(itemBean.name);
        AppHelper.setViewText(new StringBuilder(), itemBean.rank, "", binding.dateText);
        AppHelper.setViewText(new StringBuilder(), itemBean.score, "", binding.valueText);
    }
}
