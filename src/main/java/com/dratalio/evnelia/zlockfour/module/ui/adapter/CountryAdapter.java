/*
 * Binds ChannelConfig rows for a country picker: the row whose description matches
 * selectedCountryCode gets the highlighted background, the cover image is shown only for version 1
 * entries, and the channel name is always set.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig, BaseViewHolder> {
    /**
     * The Selected country code.
     */
    public String selectedCountryCode;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, ChannelConfig channel) {
        ChannelConfig prefs = channel;
        LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(2131296720);
        // Compared as description.equals(selectedCountryCode), so a null selectedCountryCode
        // leaves every row unselected while a null description would throw.
        linearLayout.setBackgroundResource(prefs.description.equals(this.selectedCountryCode) ? 2131231205 : 2131231193);
        if (prefs.version == 1) {
            Helpers.R(getContext(), prefs.coverUrl, (ImageView) baseViewHolder.getView(2131296572), R.mipmap.country_placeholder);
            // Visibility is set in both branches because recycled holders keep the previous row's
            // state.
            baseViewHolder.setGone(2131296572, false);
        } else {
            baseViewHolder.setGone(2131296572, true);
        }
        baseViewHolder.setText(2131297018, prefs.channelName);
    }

    protected CountryAdapter() {
        super(0);
    }
}
