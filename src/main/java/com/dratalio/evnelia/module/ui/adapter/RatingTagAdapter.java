package com.dratalio.evnelia.module.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

import app.model.rank.SimpleStatus;

/**
 * verified picks the highlighted background.
 */
public class RatingTagAdapter extends BaseQuickAdapter<SimpleStatus, BaseViewHolder> {

    public RatingTagAdapter() {
        super(2131493009);
    }

    @Override
    public void convert(BaseViewHolder holder, SimpleStatus item) {
        LinearLayout headLayout = (LinearLayout) holder.itemView;
        TextView mText = headLayout.findViewById(R.id.tag_text);
        if (mText != null) {
            if (item.verified) {
                mText.setBackgroundResource(2131231200);
            } else {
                mText.setBackgroundResource(2131231198);
            }
            mText.setText(item.message);
        } else {
            // A missing tag_text view throws with its resource name.
            throw new NullPointerException("Missing required view with ID: " + headLayout.getResources().getResourceName(R.id.tag_text));
        }
    }
}
