/*
 * Draws ItemBean rows. The icon loads through ImageLoader.loadPlainImage, the name is set
 * directly, and count and price each go to AppHelper.appendAndSetText with a fresh builder and an
 * empty string.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.ItemBean;
import app.ui.binding.InfoRowBinding;
import app.image2.ImageLoader;

public class SheGiftAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    public SheGiftAdapter() {
        super(R.layout.item_she_gift);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemBean item) {

        InfoRowBinding binding = InfoRowBinding.bind(helper.itemView);

        ImageLoader.loadPlainImage(getContext(), item.iconUrl, binding.iconView);

        binding.nameText.setText(item.name);
        AppHelper.appendAndSetText(new StringBuilder(), item.count, "", binding.countText);
        AppHelper.appendAndSetText(new StringBuilder(), item.price, "", binding.priceText);
    }
}
