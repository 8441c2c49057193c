/*
 * Binds ItemBean rows of a gift list: an icon loaded from code, the name text, and rank and score
 * written into the date and value text views.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.widget.TextView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.helper.a_2;
import app.model.rank.ItemBean;
import app.ui.binding.InfoRowBinding;

/**
 * The She gift adapter
 */
public class SheGiftAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {
    /**
     * 构造函数.
     */
    public SheGiftAdapter() {
        super(2131493006);
    }

    /**
     * Convert.
     *
     * @param baseViewHolder BaseViewHolder
     * @param item           ItemBean item
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, ItemBean item) {
        ItemBean message = item;
        InfoRowBinding binding = InfoRowBinding.bind(baseViewHolder.itemView);
        Helpers.loadImage(getContext(), message.code, binding.iconImage);
        binding.nameText.setText(message.name);
        TextView textView = binding.dateText;
        // rank and score each go through a_2.i0 with a fresh StringBuilder and an empty string, so
        // no builder state carries over between the two fields.
        a_2.i0(new StringBuilder(), message.rank, "", textView);
        TextView valueView = binding.valueText;
        a_2.i0(new StringBuilder(), message.score, "", valueView);
    }
}
