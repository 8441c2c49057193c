/*
 * Fills a grid of gift cards from GiftInfo entries, showing each gift's image, name and diamond
 * price, and marks as selected the card whose adapter position equals selectedPosition. Required
 * views are checked by requireView, which throws with the resource name when the layout lacks one.
 */
package com.dratalio.lockuchat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.chat.core.model.entity.GiftInfo;
import app.chat.core.util.ImageLoader;

public class GiftAdapter extends BaseQuickAdapter<GiftInfo, BaseViewHolder> {
    /**
     * -1 selects no card. Changing it affects only rows bound afterwards, so callers must refresh
     * the rows involved.
     */
    public int selectedPosition = -1;
    public GiftAdapter() {
        super(LayoutIds.item_gift);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftInfo item) {
        ImageView imageView = requireView(helper.itemView, ViewIds.iv_gift);
        TextView tvCount = requireView(helper.itemView, ViewIds.tv_name);
        TextView tvRatio = requireView(helper.itemView, ViewIds.tv_price);

        ImageLoader.loadSized(imageView, item.imageUrl, -1, -1);
        tvRatio.setText(String.valueOf(item.diamondNum));
        tvCount.setText(item.giftName);
        helper.itemView.setSelected(selectedPosition == helper.getAdapterPosition());
    }

    //布局中缺少必需的控件时抛出异常
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }
}
