/*
 * Binds ChannelConfig rows for a country list: the row whose description equals
 * selectedCountryCode gets one background and the rest get another, and a flag image is shown only
 * for entries with version 1.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.image2.ImageLoader;
import app.model.rank.ChannelConfig;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig, BaseViewHolder> {
    /**
     * Matched against item.description on each bind, so a new value shows only on rows bound after
     * it is set.
     */
    public String selectedCountryCode;

    protected CountryAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelConfig item) {
        ((LinearLayout) helper.getView(R.id.item_layout)).setBackgroundResource(item.description.equals(this.selectedCountryCode) ? 2131231205 : 2131231193);
        // Any version other than 1 hides flag_image and starts no image load for that row.
        if (item.version == 1) {
            ImageLoader.loadImage(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.flag_image), R.mipmap.country_placeholder);
            helper.setGone(R.id.flag_image, false);
        } else {
            helper.setGone(R.id.flag_image, true);
        }
        helper.setText(R.id.title_text, item.channelName);
    }
}
