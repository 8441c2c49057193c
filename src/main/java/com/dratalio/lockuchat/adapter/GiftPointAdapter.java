/*
 * Draws the page indicator dots for the gift pages: one row per page list, whose contents are not
 * read. The selected image shows only at currentPosition and the unselected one everywhere else.
 */
package com.dratalio.lockuchat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.chat.core.model.entity.GiftInfo;

import java.util.List;

public class GiftPointAdapter extends BaseQuickAdapter<List<GiftInfo>, BaseViewHolder> {
    /**
     * Defaults to 0, so the first dot starts selected. A change shows only after the affected rows
     * are rebound or passed to updateIndicator.
     */
    public int currentPosition;
    public GiftPointAdapter() {
        super(LayoutIds.item_gift_point);
    }

    @Override
    public void convert(BaseViewHolder helper, List<GiftInfo> item) {
        updateIndicator(helper);
    }

    /**
     * Public so that a caller holding an existing holder can refresh one dot without a full
     * rebind; the two images are always given opposite visibility.
     */
    public void updateIndicator(BaseViewHolder holder) {
        ImageView ivNoSelect = requireView(holder.itemView, ViewIds.iv_noselect);
        ImageView ivSelect = requireView(holder.itemView, ViewIds.iv_select);
        ivSelect.setVisibility(holder.getAdapterPosition() == currentPosition ? View.VISIBLE : View.GONE);
        ivNoSelect.setVisibility(holder.getAdapterPosition() == currentPosition ? View.GONE : View.VISIBLE);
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
