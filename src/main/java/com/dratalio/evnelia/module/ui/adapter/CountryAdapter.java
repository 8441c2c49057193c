/*
 * Renders country chips and highlights the one whose description equals the public selectedCode
 * field. Because the highlight is decided only in convert, a caller that changes selectedCode has
 * to rebind the rows to move it.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import base.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig, BaseViewHolder> {
    /**
     * Starts empty, so no chip is highlighted unless an item's description is also empty.
     */
    public String selectedCode = "";
    public CountryAdapter(List<ChannelConfig> data) {
        super(R.layout.item_country, null);
    }

    @Override
    public void convert(BaseViewHolder holder, ChannelConfig item) {
        LinearLayout mLayout = holder.getView(R.id.outer_layout);
        // equals is called on item.description, so that field must be non-null for every item.
        mLayout.setBackgroundResource(item.description.equals(selectedCode) ? R.drawable.bg_country_selected : R.drawable.bg_country_normal);
        // Only items whose version is 1 load and show a flag; any other value hides the flag view.
        if (item.version == 1) {
            ImageLoader.loadImage(getContext(), item.coverUrl, (ImageView) holder.getView(R.id.flag_image), R.mipmap.country_placeholder);
            holder.setGone(R.id.flag_image, false);
        } else {
            holder.setGone(R.id.flag_image, true);
        }
        holder.setText(R.id.text_view, item.channelName);
    }
}
