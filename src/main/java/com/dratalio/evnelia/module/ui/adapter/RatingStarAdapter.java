/*
 * Renders a row of stars in which every star whose adapter position is at or below rating shows
 * the on image and the rest show off. The String items carry no data used here, because only the
 * holder's position matters.
 */
package com.dratalio.evnelia.module.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;

public class RatingStarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * At -1, every star at position 0 or above is off. A rating of 2 turns on positions 0, 1 and
     * 2, and rows must be rebound after it changes.
     */
    public int rating = -1;

    public RatingStarAdapter() {
        super(R.layout.item_rating_star);
    }

    /**
     * Can also be called on an already bound holder to repaint just that star after rating
     * changes.
     */
    public void updateStars(BaseViewHolder holder) {
        LinearLayout headLayout = (LinearLayout) holder.itemView;
        ImageView mImage = headLayout.findViewById(R.id.star_image);
        if (mImage != null) {
            mImage.setImageResource(rating >= holder.getAdapterPosition() ? R.mipmap.ic_rating_star_on : R.mipmap.ic_rating_star_off);
        } else {
            throw new NullPointerException("Missing required view with ID: " + headLayout.getResources().getResourceName(R.id.star_image));
        }
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        updateStars(holder);
    }
}
