/*
 * Shows rating tags. Each SimpleStatus sets its message text, and its verified flag picks the
 * selected or normal background.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.SimpleStatus;

public class RatingTagAdapter extends BaseQuickAdapter<SimpleStatus, BaseViewHolder> {

    public RatingTagAdapter() {
        super(R.layout.item_rating_tag);
    }

    @Override
    public void convert(BaseViewHolder holder, SimpleStatus item) {
        LinearLayout headLayout = (LinearLayout) holder.itemView;
        TextView mText = headLayout.findViewById(R.id.tag_text);
        // A missing tag_text view throws with its resource name instead of failing at the first
        // setter call.
        if (mText != null) {
            // Selection is held in the item itself, so toggling a tag means changing verified on
            // that item and rebinding its row.
            if (item.verified) {
                mText.setBackgroundResource(R.drawable.bg_rating_tag_selected);
            } else {
                mText.setBackgroundResource(R.drawable.bg_rating_tag_normal);
            }
            mText.setText(item.message);
        } else {
            throw new NullPointerException("Missing required view with ID: " + headLayout.getResources().getResourceName(R.id.tag_text));
        }
    }
}
