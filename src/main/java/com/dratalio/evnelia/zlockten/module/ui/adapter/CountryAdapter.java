/*
 * Binds ChannelConfig entries into rows, each with a background that marks the selected entry, an
 * optional icon and the channel name.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;
import app.image2.ImageLoader;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig, BaseViewHolder> {

    /**
     * Matched against each item's description, not its channelName. Set it and then rebind the
     * rows to move the highlight.
     */
    public String selectedCode;

    @Override
    public void convert(BaseViewHolder holder, ChannelConfig channelConfig) {
        ((LinearLayout) holder.getView(R.id.countryBg)).setBackgroundResource(channelConfig.description.equals(selectedCode) ? R.drawable.default_bg : R.drawable.default_box_bg);
        // Only version 1 entries load and show the icon. Any other version hides it, which also
        // clears the icon on a reused row.
        if (channelConfig.version == 1) {
            ImageLoader.loadImage(getContext(), channelConfig.coverUrl, (ImageView) holder.getView(R.id.countryIcon), R.mipmap.country_placeholder);
            holder.setGone(R.id.countryIcon, false);
        } else {
            holder.setGone(R.id.countryIcon, true);
        }
        holder.setText(R.id.countryText, channelConfig.channelName);
    }

    protected CountryAdapter() {
        super(0);
    }
}
