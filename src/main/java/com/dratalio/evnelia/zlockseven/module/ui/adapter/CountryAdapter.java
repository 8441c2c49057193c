/*
 * Binds ChannelConfig items into country rows. The item whose description equals
 * selectedCountryCode gets the selected background, a flag is loaded from coverUrl only when
 * version is 1, and channelName is the label. Selection lives in a public field, so a change shows
 * only on rows that are rebound.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import android.widget.LinearLayout;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig, BaseViewHolder> {
    /**
     * Compared with each item's description; a null value matches no row, since String.equals
     * returns false for null.
     */
    public String selectedCountryCode;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ChannelConfig channelConfig) {
        LinearLayout countryLayout = baseViewHolder.getView(R.id.countryLayout);
        if (channelConfig.description.equals(selectedCountryCode)) {
            countryLayout.setBackgroundResource(R.drawable.bg_country_round_select);
        } else {
            countryLayout.setBackgroundResource(R.drawable.bg_country_round);
        }
        // Any version other than 1 hides the flag view, and no image is requested for it.
        if (channelConfig.version == 1) {
            Helpers.T(getContext(), channelConfig.coverUrl,
                    baseViewHolder.getView(R.id.flagImage), R.mipmap.country_placeholder);

            baseViewHolder.setGone(R.id.flagImage, false);
        } else {
            baseViewHolder.setGone(R.id.flagImage, true);
        }
        baseViewHolder.setText(R.id.countryText, channelConfig.channelName);
    }

    protected CountryAdapter() {
        super(0);
    }

}
