/*
 * Binds leaderboard rows from RoomSummary items. The text_view line is built by handing a "+"
 * builder and a count to AppHelper.flushHolderText, together with the holder and the counter_text
 * id, then appending level, three spaces and type. The row also loads images from notice and accid
 * and shows an optional settings badge.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.RoomSummary;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RoomSummary, BaseViewHolder> {
    /**
     * Set once from the constructor's tabIndex; within this class, only the value 2 changes what
     * is shown.
     */
    public final int rankType;

    public RankAdapter(List<RoomSummary> data, int tabIndex) {
        super(R.layout.item_rank, data);
        rankType = tabIndex;
    }

    @Override
    public void convert(BaseViewHolder holder, RoomSummary item) {
        AppHelper.setHolderPosition(holder, 4, new StringBuilder(), "", R.id.value_text);
        holder.setText(R.id.time_text, item.label);
        // Type 2 feeds maxMembers into the counter, and any other type feeds memberCount.
        if(rankType == 2) {
            holder.setText(R.id.text_view, AppHelper.flushHolderText(AppHelper.newBuilder("+"), item.maxMembers, holder, R.id.counter_text).append(item.level).append("   ").append(item.type).toString());
        }else {
            holder.setText(R.id.text_view, AppHelper.flushHolderText(AppHelper.newBuilder("+"), item.memberCount, holder, R.id.counter_text).append(item.level).append("   ").append(item.type).toString());
        }
        ImageLoader.loadImage(getContext(), item.notice, (ImageView) holder.getView(R.id.video_image), R.mipmap.avatar_placeholder);
        ImageLoader.loadImage(getContext(), item.accid, (ImageView) holder.getView(R.id.flag_image), R.mipmap.country_placeholder);
        // Settings present with a positive width shows delete_icon with the thumbnail; otherwise
        // the icon is hidden.
        if(item.settings!=null&&item.settings.width>0) {
            holder.getView(R.id.delete_icon).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), item.settings.thumbUrl, (ImageView) holder.getView(R.id.delete_icon), R.mipmap.level_icon_place_holder);
        }else {
            holder.getView(R.id.delete_icon).setVisibility(View.GONE);
        }
    }
}
