/*
 * Binds each gift-request entry of a chat to a row showing its image, loaded from the entry's URL,
 * its diamond count and its gift name. Every view it touches is first checked by requireView, so a
 * row layout that lacks one fails at bind time with the missing resource name rather than with a
 * later null dereference.
 */
package com.dratalio.lockuchat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.bean.AskForGifts;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.chat.core.util.ImageLoader;

import java.util.List;

public class AskGiftAdapter extends BaseQuickAdapter<AskForGifts, BaseViewHolder> {

    public AskGiftAdapter(List<AskForGifts> data) {
        super(LayoutIds.item_chat_ask_gift_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AskForGifts item) {
        ImageView imageView = requireView(helper.itemView, ViewIds.iv_ask_4_gift);
        TextView tvCount = requireView(helper.itemView, ViewIds.tv_ask_4_gift_name);
        TextView tvRatio = requireView(helper.itemView, ViewIds.tv_ask_4_gift_score);
        // The send-gift view is looked up only to enforce that the layout contains it; nothing is
        // set on it here.
        requireView(helper.itemView, ViewIds.tv_send_gift);

        ImageLoader.loadSized(imageView, item.url, -1, -1);
        tvRatio.setText(String.valueOf(item.diamondNum));
        tvCount.setText(item.meGiftName);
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
