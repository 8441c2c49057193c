/*
 * Shows score tags, each pairing a subject name with its points taken from a ScoreInfo.ScoreItem.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.ScoreInfo;

public class SheTagAdapter extends BaseQuickAdapter<ScoreInfo.ScoreItem, BaseViewHolder> {

    public SheTagAdapter() {
        super(R.layout.item_she_tag);
    }

    @Override
    public void convert(BaseViewHolder holder, ScoreInfo.ScoreItem item) {
        LinearLayout headLayout = (LinearLayout) holder.itemView;
        TextView mText = headLayout.findViewById(R.id.title_text);
        TextView mSub = headLayout.findViewById(R.id.label_text);
        // Both title_text and label_text must exist in the layout; whichever is missing triggers a
        // NullPointerException that names its resource.
        if (mText != null) {
            if (mSub == null) {
                throw new NullPointerException("Missing required view with ID: " + headLayout.getResources().getResourceName(R.id.label_text));
            }
            mText.setText(item.subjectName);
            // points is converted with String.valueOf, so setText receives text rather than a
            // number.
            mSub.setText(String.valueOf(item.points));
        } else {
            throw new NullPointerException("Missing required view with ID: " + headLayout.getResources().getResourceName(R.id.title_text));
        }
    }
}
