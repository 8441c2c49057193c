/*
 * List adapter for ChannelConfig rows. It highlights the row whose description matches
 * selectedCountry, shows a country icon only when version is 1, and sets the channel name as the
 * title.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ChannelConfig;

public class CountryAdapter extends BaseQuickAdapter {
	/**
	 * Compared by equals with each item's description; a null value matches no row. Callers must
	 * rebind rows for a change to show.
	 */
	public String selectedCountry;

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		ChannelConfig item = (ChannelConfig) o;
		((LinearLayout) holder.getView(R.id.v_item)).setBackgroundResource(item.description.equals(this.selectedCountry) ? R.drawable.item_tab_selected : R.drawable.item_tab_bg);
		// Any other version makes the icon view gone, not just invisible, so it takes no space.
		if (item.version == 1) {
			Helpers.S(getContext(), item.coverUrl, (ImageView) holder.getView(R.id.iv_country), R.mipmap.country_placeholder);
			holder.setGone(R.id.iv_country, false);
		} else {
			holder.setGone(R.id.iv_country, true);
		}
		holder.setText(R.id.tv_title, item.channelName);
	}

	protected CountryAdapter() {
		super(0);
	}
}
