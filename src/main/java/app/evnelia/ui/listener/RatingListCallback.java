/*
 * Receives the rating list that was requested after the user lookup and stores it on
 * RatingActivity. The loading flag is cleared first, so another request can be made. A non-null
 * list hides the loading bar and content panel and shows the action layout; a null list or an
 * error shows the empty state.
 */
package app.evnelia.ui.listener;

import android.view.View;

import app.model.rank.SimpleStatus;
import app.net.callback.ApiCallback;

import com.dratalio.evnelia.module.ui.activity.RatingActivity;

import java.util.List;

public class RatingListCallback extends ApiCallback<List<SimpleStatus>> {
    public RatingListCallback(RatingActivity activity) {
        this.activity = activity;
    }

    public final RatingActivity activity;
    @Override
    public void onBizSuccess(List<SimpleStatus> data, String msg) {
        activity.loadingList = false;
        if (data != null) {
            activity.binding.loadingBar.setVisibility(View.GONE);
            activity.binding.actionLayout.setVisibility(View.VISIBLE);
            activity.binding.contentPanel.setVisibility(View.GONE);
            activity.ratingList = data;
        } else {
            RatingActivity.showEmptyState(activity);
        }
    }

    @Override
    public void onBizError(int code, int subCode, String msg, List<SimpleStatus> data) {
        activity.loadingList = false;
        RatingActivity.showEmptyState(activity);
    }
}
