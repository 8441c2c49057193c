/*
 * Binds RoomSummary rows of a ranking list whose rankType is fixed at construction. Each row gets
 * label text, a value built from a "+" prefix and either maxMembers or memberCount followed by
 * level and type, plus two images from subtitle and accid.
 */
package com.dratalio.evnelia.zlockfour.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.a_2;
import app.model.rank.RoomSummary;
import app.rank.view.RankFragment;

import java.util.List;

/**
 * The type Rank adapter.
 */
public class RankAdapter extends BaseQuickAdapter<RoomSummary, BaseViewHolder> {

    /**
     * Only the value 2 changes behaviour; any other type shows memberCount.
     */
    public final int rankType;

    /**
     * 构造函数.
     *
     * @param rankType int
     */
    public RankAdapter(List<RoomSummary> list, int rankType) {
        // The list argument is passed to the base class as the initial data.
        super(2131492973, list);
        this.rankType = rankType;
    }

    /**
     * Convert.
     *
     * @param baseViewHolder BaseViewHolder
     * @param item           RoomSummary item
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, RoomSummary item) {
        RoomSummary summary = item;
        a_2.Z(baseViewHolder, 4, new StringBuilder(), "", 2131297080);
        baseViewHolder.setText(2131297072, summary.label);
        int i = this.rankType;
        int defaultType = RankFragment.DEFAULT_TYPE;
        StringBuilder valueBuilder;
        // For rankType 2 the count is maxMembers, otherwise memberCount; the count and the "+"
        // builder go to a_2.R, whose returned builder is extended below.
        if (i == 2) {
            StringBuilder prefix = a_2.L("+");
            valueBuilder = a_2.R(prefix, summary.maxMembers, baseViewHolder, 2131297107);
        } else {
            StringBuilder prefix = a_2.L("+");
            valueBuilder = a_2.R(prefix, summary.memberCount, baseViewHolder, 2131297107);
        }
        // The text ends with level, three spaces, then type.
        baseViewHolder.setText(2131297018, valueBuilder.append(summary.level).append("   ").append(summary.type).toString());
        // The subtitle image uses a resource placeholder, the accid image the country placeholder.
        Helpers.R(getContext(), summary.subtitle, (ImageView) baseViewHolder.getView(2131296599), 2131624027);
        Helpers.R(getContext(), summary.accid, (ImageView) baseViewHolder.getView(2131296572), R.mipmap.country_placeholder);
    }
}
