/*
 * Draws ranking rows: rank position, name, a score picked by rankType, a combined info line, an
 * avatar and a country icon. rankType is final and set in the constructor, so one adapter instance
 * always shows the same score field.
 */
package com.dratalio.evnelia.zlockthree.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.RoomSummary;
import app.image2.ImageLoader;
import app.rank.view2.RankFragment;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RoomSummary, BaseViewHolder> {

    public final int rankType;

    public RankAdapter(List<RoomSummary> data, int rankType) {
        super(R.layout.item_rank, data);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomSummary item) {
        AppHelper.setHolderPosition(helper, 4, new StringBuilder(), "", R.id.tv_rank);
        helper.setText(R.id.tv_name, item.name);
        int defaultType = RankFragment.defaultType;

        // The builder starts with "+" and goes to AppHelper.setTextAndNewBuilder together with the
        // score and tv_value. The builder it returns is extended with firstInfo, three spaces and
        // secondInfo to form the tv_country text.
        StringBuilder sb = AppHelper.newBuilder("+");
        // rankType 2 shows primaryScore. Any other value, including 0 or a negative, shows
        // secondaryScore.
        if (rankType == 2) {
            String sth = AppHelper.setTextAndNewBuilder(sb, item.primaryScore, helper, R.id.tv_value).append(item.firstInfo).append("   ").append(item.secondInfo).toString();
            helper.setText(R.id.tv_country, sth);
        } else {
            String sth = AppHelper.setTextAndNewBuilder(sb, item.secondaryScore, helper, R.id.tv_value).append(item.firstInfo).append("   ").append(item.secondInfo).toString();
            helper.setText(R.id.tv_country, sth);
        }
        // The avatar goes into iv_notice with default_avatar passed as the placeholder.
        ImageLoader.loadImage(getContext(), item.avatarUrl, (ImageView) helper.getView(R.id.iv_notice), R.mipmap.default_avatar);

        ImageLoader.loadImage(getContext(), item.countryIconUrl, (ImageView) helper.getView(R.id.iv_label), R.mipmap.country_placeholder);

    }
}
