/*
 * Binds ChannelConfig items into country rows. The row whose description equals
 * selectedCountryCode gets a highlighted background. A flag icon is loaded and shown only for
 * items with version 1. The name text comes from channelName.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig, BaseViewHolder> {

    /**
     * Holds the code that each item's description is compared with. convert reads it only when a
     * row is bound, so after a change the caller must refresh the list to redraw the highlight.
     */
    public String selectedCountryCode;

    @Override
    public void convert(BaseViewHolder helper, ChannelConfig item) {
        LinearLayout layout = helper.getView(R.id.layout_view);
        // equals is called on the item's description, so a null selectedCountryCode leaves every
        // row unhighlighted.
        if (item.description.equals(selectedCountryCode)) {
            layout.setBackgroundResource(2131231205);
        } else {
            layout.setBackgroundResource(2131231193);
        }
        if (item.version == 1) {
            ImageLoader.loadImage(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.country_icon), R.mipmap.country_placeholder);
            // setGone(false) makes the icon visible again, because a recycled row may have been
            // hidden by the else branch.
            helper.setGone(R.id.country_icon, false);
        } else {
            helper.setGone(R.id.country_icon, true);
        }
        helper.setText(R.id.country_name, item.channelName);
    }

    protected CountryAdapter() {
        super(0);
    }
}
