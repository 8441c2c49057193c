/*
 * Draws a level table in which the row at position 0 is a header and the rest are data rows. Both
 * the background and the text depend on the bean's index in the adapter's data. After the list
 * changes, rows need rebinding to keep the first, last and striped backgrounds correct.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.helper.AppHelper;
import app.model.rank.RangeBean;

public class LevelAdapter extends BaseQuickAdapter<RangeBean, BaseViewHolder> {

    public LevelAdapter() {
        super(R.layout.item_level);
    }

    @Override
    public void convert(BaseViewHolder holder, RangeBean mBean) {
        LinearLayout layout = (LinearLayout) holder.itemView;
        TextView leftText = layout.findViewById(R.id.left_text);
        // A missing view fails at once with its resource name, instead of later with a bare null
        // dereference.
        if (leftText == null) {
            throw new NullPointerException("Missing required view with ID: " + layout.getResources().getResourceName(R.id.left_text));
        }
        TextView rightText = layout.findViewById(R.id.right_text);
        if (rightText == null) {
            throw new NullPointerException("Missing required view with ID: " + layout.getResources().getResourceName(R.id.right_text));
        }
        int pos = getItemPosition(mBean);
        // The order of checks matters: position 0 always gets the first-row style, even when it is
        // also the last row. With 5 rows, row 0 is first and row 4 is last. Row 2 takes the even
        // color, and rows 1 and 3 take the odd color.
        if (pos == 0) {
            layout.setBackgroundResource(R.drawable.bg_level_first);
        } else if (pos == getData().size() - 1) {
            layout.setBackgroundResource(R.drawable.bg_level_last);
        } else if (pos % 2 == 0) {
            layout.setBackgroundResource(R.color.level_row_even);
        } else {
            layout.setBackgroundResource(R.color.level_row_odd);
        }
        // The header row ignores the bean and shows fixed captions at text size 14, while data
        // rows use size 12.
        if (pos == 0) {
            rightText.setTextSize(14);
            leftText.setTextSize(14);
            leftText.setText(R.string.level_header_level);
            rightText.setText(R.string.level_header_diamonds);
        } else {
            rightText.setTextSize(12);
            leftText.setTextSize(12);
            // The right column shows the level_from string followed by min, and the left column
            // gets max through AppHelper.setViewText.
            rightText.setText(getContext().getResources().getString(R.string.level_from) + mBean.min);
            AppHelper.setViewText(new StringBuilder(), mBean.max, "", leftText);
        }
    }
}
