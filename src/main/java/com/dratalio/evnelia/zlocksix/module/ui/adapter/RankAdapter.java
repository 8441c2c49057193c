/*
 * Binds RoomSummary rows of a ranking list. The rankType given to the constructor decides which
 * count each row shows. Each row also sets a label and a combined line of count, level and type,
 * and loads two images.
 */
package com.dratalio.evnelia.zlocksix.module.ui.adapter;

import android.widget.ImageView;

import support.image.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.RoomSummary;
import app.ui.rank5.RankFragment;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RoomSummary, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime; type 2 shows maxMembers, and any other value, for example
     * 1, shows memberCount.
     */
    public final int rankType;

    public RankAdapter(List<RoomSummary> list, int rankType) {
        super(2131492973, list);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RoomSummary roomSummary) {
        int count;
        RoomSummary roomSummary2 = roomSummary;
        AppHelper.setHolderPosition(baseViewHolder, 4, new StringBuilder(), "", 2131297080);
        baseViewHolder.setText(2131297072, roomSummary2.label);
        int currentType = RankFragment.currentRankType;
        if (this.rankType == 2) {
            count = roomSummary2.maxMembers;
        } else {
            count = roomSummary2.memberCount;
        }
        // The line starts from a "+" builder that AppHelper.appendToHolder extends with the count,
        // also handing it the holder and another view id. The returned builder then gets level,
        // three spaces and type appended.
        baseViewHolder.setText(2131297018, AppHelper.appendToHolder(AppHelper.newBuilder("+"), count, baseViewHolder, 2131297107).append(roomSummary2.level).append("   ").append(roomSummary2.type).toString());
        // subtitle is used as the image source here, and accid as the flag source on the next
        // line.
        ImageLoader.loadImage(getContext(), roomSummary2.subtitle, (ImageView) baseViewHolder.getView(2131296599), 2131624027);
        ImageLoader.loadImage(getContext(), roomSummary2.accid, (ImageView) baseViewHolder.getView(2131296572), R.mipmap.country_placeholder);
    }
}
