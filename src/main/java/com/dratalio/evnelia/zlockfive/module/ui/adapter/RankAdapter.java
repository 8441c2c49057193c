/*
 * Binds RoomSummary rows for a ranking list. Each row gets a label and a line built from a "+"
 * prefix, a member count, level and type. Two images load from subtitle and accid. The rankType
 * given to the constructor decides, for the adapter's whole life, which count field feeds that
 * line.
 */
package com.dratalio.evnelia.zlockfive.module.ui.adapter;

import android.widget.ImageView;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.a_2;
import app.ui.rank2.RankFragment;
import app.model.rank.RoomSummary;

import java.util.List;

/**
 * rankType selects which member count each row shows; the data argument supplies the initial
 * list.
 */
public class RankAdapter extends BaseQuickAdapter<RoomSummary,  BaseViewHolder> {
    /**
     * Final, so the count source cannot change after construction; a new adapter is needed to
     * switch it.
     */
    public final int rankType;

    public RankAdapter(List<RoomSummary> data, int type) {
        super(2131492973, data);

        this.rankType = type;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomSummary item) {
        // Every row passes 4 and an empty builder to a_2.Z for description_text, whatever the item
        // holds.
        a_2.Z(helper, 4, new StringBuilder(), "", R.id.description_text);
        helper.setText(R.id.name_text, item.label);
        int currentType = RankFragment.currentType;

        // Only the count source differs between the branches: with type 2 and maxMembers 50, a_2.R
        // gets 50; any other type uses memberCount instead.
        if (rankType == 2) {
            StringBuilder builder = a_2.L("+");
            int count = item.maxMembers;
            // The text is the builder returned by a_2.R, followed by level, three spaces and type.
            helper.setText(R.id.tv_nickname, a_2.R(builder, count, helper, R.id.time_image).append(item.level)
                     .append("   ").append(item.type).toString());

        }
        else {
            StringBuilder builder = a_2.L("+");
            int count = item.memberCount;
            helper.setText(R.id.tv_nickname, a_2.R(builder, count, helper, R.id.time_image).append(item.level)
                     .append("   ").append(item.type).toString());
        }

        // head_image loads from subtitle with its own placeholder, and img_level loads from accid
        // with the country placeholder.
        Helpers.Q(getContext(), item.subtitle, (ImageView) helper.getView(R.id.head_image), 2131624027);
        Helpers.Q(getContext(), item.accid, (ImageView) helper.getView(R.id.img_level), R.mipmap.country_placeholder);
    }
}
