/*
 * Binds ItemBean entries into item_info_row rows. code goes to iconImage through Helpers.f0 and
 * name to nameText, while rank and score each pass through a_2.i0, with a fresh StringBuilder and
 * an empty string, into dateText and valueText.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.a_2;
import app.model.rank.ItemBean;
import app.ui.binding.InfoRowBinding;

public class SheGiftAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public SheGiftAdapter() {
        super(R.layout.item_info_row);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemBean item) {
        InfoRowBinding itemBinding = InfoRowBinding.bind(helper.itemView);

        Helpers.f0(getContext(), item.code, itemBinding.iconImage);

        itemBinding.nameText.setText(item.name);

        a_2.i0(new StringBuilder(), item.rank, "", itemBinding.dateText);

        a_2.i0(new StringBuilder(), item.score, "", itemBinding.valueText);
    }
}
