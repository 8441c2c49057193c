/*
 * Unfollow counterpart of the follow handler. On success it hides loading, shows a toast, shows
 * the view-count text again, hides the status text and posts a FollowEvent with code 1002 and the
 * user id. On error it hides loading and shows an unfollow failure toast.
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

public class SheDetailUnfollowCallback extends ApiCallback<Void> {
    public SheDetailUnfollowCallback(SheDetailActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    public final SheDetailActivity activity;
    public final String userId;

    @Override
    public void onBizSuccess(Void data, String msg) {
        activity.hideLoading();
        Helpers.toast(R.string.unfollow_success, Toast.LENGTH_SHORT);
        SheDetailActivity.getBindingUnfollowed(activity).viewCountText.setVisibility(View.VISIBLE);
        activity.binding.statusText.setVisibility(View.GONE);
        EventBus.getDefault().post(new FollowEvent(1002, userId));
    }

    @Override
    public void onBizError(int code, int subCode, String msg, Void data) {
        activity.hideLoading();
        Helpers.toast(R.string.unfollow_failed, Toast.LENGTH_SHORT);
    }
}
