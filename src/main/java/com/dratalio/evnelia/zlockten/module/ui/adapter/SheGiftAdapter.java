/*
 * Binds ItemBean gifts into info_row rows with an icon, name, price and count.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ItemBean;
import app.ui.binding.InfoRowBinding;
import app.image2.ImageLoader;
import app.helper.AppHelper;

public class SheGiftAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, ItemBean itemBean) {
        InfoRowBinding bind = InfoRowBinding.bind(holder.itemView);
        // This load takes no placeholder argument.
        ImageLoader.loadImageSimple(getContext(), itemBean.iconUrl, bind.iconView);
        bind.nameText.setText(itemBean.name);
        // Price and count each get a fresh builder, so the two fields share no builder state.
        AppHelper.setViewText(new StringBuilder(), itemBean.price, "", bind.priceText);
        AppHelper.setViewText(new StringBuilder(), itemBean.count, "", bind.countText);
    }

    public SheGiftAdapter() {
        super(R.layout.info_row);
    }
}
