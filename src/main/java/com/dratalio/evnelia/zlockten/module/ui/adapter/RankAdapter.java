/*
 * Binds RoomSummary entries into rank_item rows with a position label, a name, a line combining
 * score and location, an avatar and a country flag. The rankType fixed at construction chooses
 * which score field is shown.
 */
package com.dratalio.evnelia.zlockten.module.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.RoomSummary;
import app.image2.ImageLoader;
import app.ui.rank6.RankFragment;
import app.helper.AppHelper;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RoomSummary, BaseViewHolder> {

    /**
     * A value of 2 selects altScore. Any other value selects score.
     */
    public final int rankType;

    public RankAdapter(List<RoomSummary> list, int rankType) {
        super(R.layout.rank_item, list);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RoomSummary summary) {
        // The position label is filled by AppHelper from the holder, given the posNumber id.
        AppHelper.setHolderPosition(baseViewHolder, 4, new StringBuilder(), "", R.id.posNumber);
        baseViewHolder.setText(R.id.nameText, summary.nickName);
        // The fragment's default type is read but not used here
        int defaultType = RankFragment.defaultType;
        // A builder starts with "+" and AppHelper.appendNumber receives it with the chosen score,
        // the holder and the amountText id. The builder it returns then gets the country, three
        // spaces and the region appended, and the result is set on countryText.
        baseViewHolder.setText(R.id.countryText, AppHelper.appendNumber(AppHelper.newBuilder("+"), this.rankType == 2 ? summary.altScore : summary.score, baseViewHolder, R.id.amountText).append(summary.country).append("   ").append(summary.region).toString());
        // Avatar and country flag each load with their own placeholder.
        ImageLoader.loadImage(getContext(), summary.avatarUrl, (ImageView) baseViewHolder.getView(R.id.avatarImage), (int) R.mipmap.rank_placeholder);
        ImageLoader.loadImage(getContext(), summary.countryIconUrl, (ImageView) baseViewHolder.getView(R.id.countryIcon), (int) R.mipmap.country_placeholder);
    }
}
