/*
 * Second stage of loading the rating screen. When the user list arrives, the first user fills the
 * header image and name, and the rating list is requested with RatingListCallback handling the
 * result. The loadingUsers and loadingList flags on the activity keep requests from overlapping.
 * An empty list or a failed lookup shows the empty state.
 */
package app.evnelia.ui.listener;

import app.helper.Helpers;

import app.callback.UserRepository;
import app.model.request.RatingRequest;
import app.net.service.HttpClient;
import app.chat.core.model.entity.UserInfo2;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.RatingActivity;

import java.util.List;

public class RatingUsersCallback implements UserRepository.UserListCallback {
    public RatingUsersCallback(RatingActivity activity) {
        this.activity = activity;
    }

    public final RatingActivity activity;

    @Override
    public void onGetUsers(List<UserInfo2> data) {
        activity.loadingUsers = false;
        // Results for a destroyed activity are dropped, but the loading flag has already been
        // cleared.
        if(!activity.isDestroyed()) {
            if (data != null && data.size() > 0) {
                activity.currentUser = data.get(0);
                if (activity.currentUser != null) {
                    Helpers.loadImage(activity.context, activity.currentUser.avatarUrl,
                            activity.binding.coverImage, R.mipmap.icon_placeholder_user);
                    activity.binding.headerText.setText(activity.currentUser.nickname);
                }
                if (!activity.loadingList) {
                    // The flag is set before the post, so a second user result cannot start a
                    // duplicate list request.
                    activity.loadingList = true;
                    HttpClient.getInstance().postJson("/4uUp6bSQBeOnu5tqxlKRJw==/nhv4Gvbu8k4e6RLxn8b0xA==", activity, new RatingRequest(activity.requestParams), new RatingListCallback(activity));
                }
            } else {
                RatingActivity.showEmptyState(activity);
            }
        }
    }

    @Override
    public void onGetFailed() {
        activity.loadingUsers = false;
        RatingActivity.showEmptyState(activity);
    }
}
