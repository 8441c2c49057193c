/*
 * Ranking adapter over a RoomSummary list passed in at construction. Each row gets a rank label, a
 * nickname, a points line, an avatar and a country image. rankType is fixed when the adapter is
 * built and picks which points field feeds the line.
 */
package com.dratalio.evnelia.zlocknine.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomSummary;
import app.ui.rank3.RankFragment;
import app.helper.AppHelper;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter {
	/**
	 * A value of 2 selects alternatePoints; every other value selects points.
	 */
	public final int rankType;

	public RankAdapter(List<RoomSummary> data, int rankType) {
		super(R.layout.item_rank, data);
		this.rankType = rankType;
	}

	@Override
	public void convert(BaseViewHolder holder, Object o) {
		RoomSummary item = (RoomSummary) o;
		AppHelper.setHolderPosition(holder, 4, new StringBuilder(), "", R.id.tv_rank);

		holder.setText(R.id.tv_alias, item.nickname);

		int defaultType = RankFragment.defaultType;
		StringBuilder builder;
		int points;
		// Both branches start from a "+" builder; only the field read for points differs.
		if (this.rankType == 2) {
			builder = AppHelper.builderOf("+");
			points = item.alternatePoints;
		} else {
			builder = AppHelper.builderOf("+");
			points = item.points;
		}
		// The builder returned by appendIntToHolder is extended with primaryInfo, three spaces and
		// secondaryInfo, and the result becomes tv_title's text.
		holder.setText(R.id.tv_title,
				AppHelper.appendIntToHolder(builder, points, holder, R.id.tv_points).append(item.primaryInfo).append("   ").append(item.secondaryInfo).toString());

		Helpers.S(getContext(), item.avatar, (ImageView) holder.getView(R.id.iv_avatar), R.mipmap.general_placeholder);
		Helpers.S(getContext(), item.countryIcon, (ImageView) holder.getView(R.id.iv_country), R.mipmap.country_placeholder);
	}
}
