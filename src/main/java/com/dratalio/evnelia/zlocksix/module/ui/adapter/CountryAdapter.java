/*
 * Binds ChannelConfig items as country rows. The row whose description equals selectedCode gets
 * the highlighted background. A flag image is loaded from coverUrl only when version is 1. Each
 * row shows channelName as its text.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import support.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig, BaseViewHolder> {
    /**
     * Compared with each item's description through equals, so a null here matches no row.
     */
    public String selectedCode;

    @Override
    public void convert(BaseViewHolder baseViewHolder, ChannelConfig channelConfig) {
        ChannelConfig channelConfig2 = channelConfig;
        ((LinearLayout) baseViewHolder.getView(2131296720)).setBackgroundResource(channelConfig2.description.equals(this.selectedCode) ? 2131231205 : 2131231193);
        // Any other version hides the flag view, so a recycled holder never keeps a flag from an
        // earlier row.
        if (channelConfig2.version == 1) {
            int flagViewId = 2131296572;
            ImageLoader.loadImage(getContext(), channelConfig2.coverUrl, (ImageView) baseViewHolder.getView(flagViewId), R.mipmap.country_placeholder);
            baseViewHolder.setGone(flagViewId, false);
        } else {
            baseViewHolder.setGone(2131296572, true);
        }
        baseViewHolder.setText(2131297018, channelConfig2.channelName);
    }

    protected CountryAdapter() {
        super(0);
    }
}
