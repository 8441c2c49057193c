/*
 * Binds RoomSummary rows for a ranking list. rankType is fixed at construction and decides whether
 * the count shown in the title is maxMembers or memberCount.
 */
package com.dratalio.evnelia.zlocktwo.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.image2.ImageLoader;
import app.model.rank.RoomSummary;
import app.ui.rank.RankConstants;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RoomSummary, BaseViewHolder> {
    public final int rankType;

    public RankAdapter(List<RoomSummary> list, int rankType) {
        // The layout id and the initial list go to the superclass; rankType is final, so a
        // different ranking needs a new adapter.
        super(2131492973, list);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomSummary item) {
        RoomSummary roomSummary = item;
        AppHelper.setHolderPosition(helper, 4, new StringBuilder(), "", 2131297080);
        helper.setText(R.id.country_text, roomSummary.label);
        int unused = RankConstants.value;
        // The title is built from a builder starting with "+", which AppHelper.appendNumberTo
        // receives along with the chosen count, and then level, three spaces and type are
        // appended; with rankType 2 the count is maxMembers, and with any other value it is
        // memberCount.
        helper.setText(R.id.title_text, AppHelper.appendNumberTo(this.rankType == 2 ? AppHelper.newBuilder("+") : AppHelper.newBuilder("+"), this.rankType == 2 ? roomSummary.maxMembers : roomSummary.memberCount, helper, 2131297107).append(roomSummary.level).append("   ").append(roomSummary.type).toString());
        ImageLoader.loadImage(getContext(), roomSummary.subtitle, (ImageView) helper.getView(2131296599), 2131624027);
        ImageLoader.loadImage(getContext(), roomSummary.accid, (ImageView) helper.getView(R.id.flag_image), R.mipmap.country_placeholder);
    }
}
