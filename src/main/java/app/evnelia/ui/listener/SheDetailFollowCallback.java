/*
 * Handles the result of the follow request on the detail screen. On success it hides loading,
 * shows a toast, hides the view-count text and shows the status text. It then posts a FollowEvent
 * with code 1001 and the user id so subscribers can update. On error it only hides loading and
 * shows a toast.
 */
package app.evnelia.ui.listener;

import android.view.View;
import android.widget.Toast;

import app.helper.Helpers;

import app.event.FollowEvent;
import app.net.callback.ApiCallback;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class SheDetailFollowCallback extends ApiCallback<Void> {
    public SheDetailFollowCallback(SheDetailActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    public final SheDetailActivity activity;
    public final String userId;

    @Override
    public void onBizSuccess(Void data, String msg) {
        activity.hideLoading();
        Helpers.toast(R.string.follow_success, Toast.LENGTH_SHORT);
        SheDetailActivity.getBindingFollowed(activity).viewCountText.setVisibility(View.GONE);
        activity.binding.statusText.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new FollowEvent(1001, userId));
    }

    @Override
    public void onBizError(int code, int subCode, String msg, Void data) {
        activity.hideLoading();
        Helpers.toast(R.string.follow_failed, Toast.LENGTH_SHORT);
    }
}
