/*
 * Binds ChannelConfig rows. The row whose description equals selectedCountry gets a highlighted
 * background. A cover image is loaded only when version is 1, and the channel name is set as the
 * text.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig,  BaseViewHolder> {
    /**
     * Set by the owner and read only during binding, so a new value shows once rows are rebound.
     */
    public String selectedCountry;

    @Override
    public void convert(BaseViewHolder helper, ChannelConfig item) {
        LinearLayout layout = (LinearLayout) helper.getView(R.id.ll_message);
        // The background is set on every bind, so a recycled row never keeps the previous item's
        // highlight.
        layout.setBackgroundResource(item.description.equals(selectedCountry) ? 2131231205 : 2131231193);
        // Both branches set img_level's visibility, so a recycled holder drops the state left by
        // its last item.
        if (item.version == 1) {
            Helpers.Q(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.img_level), R.mipmap.country_placeholder);
            helper.setGone(R.id.img_level, false);
        } else {
            helper.setGone(R.id.img_level, true);
        }
        helper.setText(R.id.tv_nickname, item.channelName);
    }

    protected CountryAdapter() {
        super(0);
    }
}
