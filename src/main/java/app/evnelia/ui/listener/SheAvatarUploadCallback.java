/*
 * Handles the avatar upload reply for SheDetailActivity. On success it hides loading, shows a
 * toast, posts a ProfileChangedEvent carrying the avatar path given at construction, and closes
 * the screen. On failure it hides loading and shows a failure toast, leaving the screen open.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.event.ProfileChangedEvent;
import app.net.callback.ApiCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports the block, broadcasts the blocked user's id and then closes the detail screen.
 */
public class SheAvatarUploadCallback extends ApiCallback<Void> {

    public final SheDetailActivity activity;
    public final String avatarPath;

    public SheAvatarUploadCallback(SheDetailActivity activity, String avatarPath) {
        this.activity = activity;
        this.avatarPath = avatarPath;
    }

    @Override
    public void onSuccess(Void data, String responseBody) {
        activity.hideLoading();

        Helpers.toast(R.string.upload_avatar_success, Toast.LENGTH_SHORT);

        // The event is posted before finish, so subscribers receive the new path while this screen
        // is closing.
        EventBus.getDefault().post(new ProfileChangedEvent(avatarPath));

        activity.finish();
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String responseString, Void errData) {
        activity.hideLoading();
        Helpers.toast(R.string.upload_avatar_failed, Toast.LENGTH_SHORT);
    }

}
