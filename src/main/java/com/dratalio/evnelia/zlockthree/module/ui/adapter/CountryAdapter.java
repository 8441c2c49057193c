/*
 * Draws each country row. The item whose code matches selectedCode gets the highlighted
 * background, a label icon appears only for labelType 1, and the name always goes into tv_country.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;
import app.image2.ImageLoader;

public class CountryAdapter extends BaseQuickAdapter<ChannelConfig, BaseViewHolder> {

    /**
     * Code of the highlighted row. A null or unmatched code highlights nothing. Rows only pick up
     * a change when they are bound again.
     */
    public String selectedCode;

    @Override
    public void convert(BaseViewHolder helper, ChannelConfig item) {

        // equals is called on item.code, so every item must carry a non-null code.
        int background = item.code.equals(selectedCode) ? R.drawable.bg_item_round_2 : R.drawable.bg_item_round_1;
        helper.getView(R.id.ll_country).setBackgroundResource(background);

        // Any other labelType hides the label view, so a recycled row does not keep showing an
        // earlier icon.
        if (item.labelType == 1) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_label);
            ImageLoader.loadImage(getContext(), item.iconUrl, imageView, R.mipmap.country_placeholder);
            helper.setGone(R.id.iv_label, false);
        } else {
            helper.setGone(R.id.iv_label, true);
        }

        helper.setText(R.id.tv_country, item.name);
    }

    protected CountryAdapter() {
        super(0);
    }
}
