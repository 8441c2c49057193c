/*
 * Binds RoomSummary entries into item_rank rows for the rank type given at construction. The
 * label, cover and flag are filled in directly. The count is maxMembers when rankType is 2 and
 * memberCount otherwise. It is passed with a "+" builder and numberText to a_2.R, and the returned
 * builder is extended with level, three spaces and type to form countryText.
 */
package com.dratalio.evnelia.zlockseven.module.ui.adapter;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.a_2;
import app.model.rank.RoomSummary;
import app.ui.rank4.RankFragment;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RoomSummary, BaseViewHolder> {
    public final int rankType;

    public RankAdapter(List<RoomSummary> data, int rankType) {
        super(R.layout.item_rank, data);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RoomSummary roomSummary) {
        a_2.Z(baseViewHolder, 4, new StringBuilder(), "", R.id.rankText);

        baseViewHolder.setText(R.id.liveText, roomSummary.label);

        int currentType = RankFragment.currentType;
        StringBuilder text = a_2.L("+");
        int count;
        // Example: rankType 2 with maxMembers 50 and memberCount 12 uses 50; any other rankType
        // uses 12.
        if (rankType == 2) {
            count = roomSummary.maxMembers;
        } else {
            count = roomSummary.memberCount;
        }
        baseViewHolder.setText(R.id.countryText,
                a_2.R(text, count, baseViewHolder, R.id.numberText)
                        .append(roomSummary.level).append("   ").append(roomSummary.type).toString());

        Helpers.T(getContext(), roomSummary.subtitle,
                baseViewHolder.getView(R.id.coverImage), 2131624027);

        Helpers.T(getContext(), roomSummary.accid,
                baseViewHolder.getView(R.id.flagImage), R.mipmap.country_placeholder);
    }
}
