/*
 * Binds ItemBean rows. Each row shows an icon built from code through Helpers.Z and the item's
 * name. The rank and score fields are written into dateText and valueText through a_2.i0.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.widget.TextView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.a_2;
import app.ui.binding.InfoRowBinding;
import app.model.rank.ItemBean;

public class SheGiftAdapter extends BaseQuickAdapter<ItemBean,  BaseViewHolder> {
    public SheGiftAdapter() {
        super(2131493006);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemBean item) {
        InfoRowBinding binding = InfoRowBinding.bind(helper.itemView);

        Helpers.Z(getContext(), item.code, binding.iconImage);

        binding.nameText.setText(item.name);

        TextView view = binding.dateText;
        StringBuilder builder = new StringBuilder();
        // Each field gets its own new StringBuilder, so nothing appended for rank can carry over
        // into the score view.
        a_2.i0(builder, item.rank, "", view);

        TextView view2 = binding.valueText;
        StringBuilder builder2 = new StringBuilder();
        a_2.i0(builder2, item.score, "", view2);
    }
}
