/*
 * Toggles the verified flag of a tapped rating item and caps how many items can be flagged at
 * once. Clearing a flag is always allowed. Setting one is allowed only while fewer than three
 * items are flagged; otherwise a toast reports the limit. The adapter is redrawn after each
 * change.
 */
package app.evnelia.ui.listener;

import android.view.View;
import android.widget.Toast;

import app.model.rank.SimpleStatus;

import app.helper.Helpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.RatingActivity;

public class RatingItemClickListener implements OnItemClickListener {
    public RatingItemClickListener(RatingActivity activity) {
        this.activity = activity;
    }

    public final RatingActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // Taps are ignored when the adapter or its data is missing, or when the position is past
        // the end of the list.
        if (activity.adapter != null && activity.adapter.getData() != null && position < activity.adapter.getData().size()) {
            if (!activity.adapter.getItem(position).verified) {
                // at most three items may be selected
                boolean canSelect;
                if (activity.adapter != null && activity.adapter.getData() != null) {
                    int selectedCount = 0;
                    for (SimpleStatus item : activity.adapter.getData()) {
                        if (item.verified) {
                            selectedCount++;
                        }
                    }
                    // For example, with two items flagged the count is 2, so the tap is accepted
                    // and makes three; a later tap on an unflagged item counts 3 and is refused.
                    canSelect = selectedCount < 3;
                } else {
                    canSelect = false;
                }
                if (canSelect) {
                    activity.adapter.getItem(position).verified = !activity.adapter.getItem(position).verified;
                    activity.adapter.notifyDataSetChanged();
                } else {
                    Helpers.toast(R.string.rating_max, Toast.LENGTH_SHORT);
                }
            } else {
                // The item was already flagged, so this toggle always clears it, and it does so
                // without checking the count.
                activity.adapter.getItem(position).verified = !activity.adapter.getItem(position).verified;
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

}
