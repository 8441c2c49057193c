/*
 * Binds followed-user rows: avatar, nickname, signature, and one of two action labels chosen by
 * the followed flag. Each of the five child views is looked up by id on the row and checked before
 * use. A layout that lacks any of them throws straight away with that id's resource name, rather
 * than failing at a later null dereference.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.AppConfig;

public class MineAttentionAdapter extends BaseQuickAdapter<AppConfig, BaseViewHolder> {
    public MineAttentionAdapter() {
        super(R.layout.item_mine_attention);
    }

    @Override
    public void convert(BaseViewHolder helper, AppConfig item) {
        View itemView = helper.itemView;
        // These lookups run through itemView.findViewById on every bind; nothing is cached on the
        // holder.
        ImageView head_img = itemView.findViewById(R.id.head_img);
        if (head_img == null) {
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.head_img));
        }
        TextView cancel_tv = itemView.findViewById(R.id.cancel_tv);
        if (cancel_tv == null) {
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.cancel_tv));
        }
        TextView user_nick_tv = itemView.findViewById(R.id.title_text);
        if (user_nick_tv == null) {
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.title_text));
        }
        TextView signature_tv = itemView.findViewById(R.id.signature_tv);
        if (signature_tv == null) {
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.signature_tv));
        }
        TextView ok_showing_tv = itemView.findViewById(R.id.ok_showing_tv);
        if (ok_showing_tv == null) {
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.ok_showing_tv));
        }
        // The cast needs the row's root view to be a LinearLayout; any other root type throws
        // ClassCastException.
        LinearLayout layout = (LinearLayout) itemView;
        ImageLoader.loadImage(getContext(), item.avatarUrl, head_img,R.mipmap.icon_placeholder_user);
        user_nick_tv.setText(item.nickname);
        // A null or empty signature is written as an empty string, which clears any text left from
        // the recycled row's previous item.
        signature_tv.setText(TextUtils.isEmpty(item.signature)?"": item.signature);
        // Followed rows show ok_showing_tv and hide cancel_tv, and unfollowed rows do the reverse,
        // so exactly one of the two labels is visible.
        if (item.followed) {
            cancel_tv.setVisibility(View.GONE);
            ok_showing_tv.setVisibility(View.VISIBLE);
        } else if(!item.followed){
            cancel_tv.setVisibility(View.VISIBLE);
            ok_showing_tv.setVisibility(View.GONE);
        }
    }
}
