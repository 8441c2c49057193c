/*
 * Binds RoomSummary items into ranking rows, using the list and rankType given at construction.
 * Each row sets its title from label and builds a count line. It also loads a rank icon from
 * subtitle and a country icon from accid.
 */
package com.dratalio.evnelia.zlockeight.module.ui.adapter;

import android.widget.ImageView;

import common.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.ui.rank.RankFragment;
import app.model.rank.RoomSummary;
import app.helper.AppHelper;

import java.util.List;

/**
 * 排行榜
 */
public class RankAdapter extends BaseQuickAdapter<RoomSummary, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime. A value of 2 makes the count line use maxMembers, and any
     * other value uses memberCount.
     */
    public final int rankType;

    public RankAdapter(List<RoomSummary> data, int rankType) {
        super(2131492973, data);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomSummary item) {
        AppHelper.setHolderPosition(helper, 4, new StringBuilder(), "", 2131297080);
        helper.setText(R.id.title_text, item.label);
        int defaultType = RankFragment.DEFAULT_TYPE;
        StringBuilder countText;
        int count;
        // Both branches start the builder with "+"; only the source of the count differs.
        if (rankType == 2) {
            countText = AppHelper.newBuilder("+");
            count = item.maxMembers;
        } else {
            countText = AppHelper.newBuilder("+");
            count = item.memberCount;
        }
        // The country_name text is the builder returned by AppHelper.setTextAndStartNew, with
        // level, three spaces and type appended to it.
        helper.setText(R.id.country_name,
                AppHelper.setTextAndStartNew(countText, count, helper, 2131297107).append(item.level).append("   ").append(item.type).toString());
        ImageLoader.loadImage(getContext(), item.subtitle, (ImageView) helper.getView(R.id.rank_icon), 2131624027);
        ImageLoader.loadImage(getContext(), item.accid, (ImageView) helper.getView(R.id.country_icon), R.mipmap.country_placeholder);
    }
}
