/*
 * Receives the user looked up for a floating notification and downloads that user's avatar as a
 * file with Glide, handing it to NotificationAvatarTarget along with the manager, message and
 * user. A null or empty list and a failed lookup do nothing.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.FloatNotificationManager;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.chat.core.model.entity.UserInfo2;
import app.callback.UserRepository;

import java.io.File;
import java.util.List;

public class NotificationAvatarCallback implements UserRepository.UserListCallback {
    public final FloatNotificationManager manager;
    public final IMMessage message;

    public NotificationAvatarCallback(FloatNotificationManager manager, IMMessage message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void onGetUsers(List<UserInfo2> users) {
        if (users != null && users.size() > 0) {
            // Only the first user is used; FloatNotificationClickCallback asks for a single
            // session id.
            UserInfo2 userInfo = users.get(0);
            RequestBuilder<File> request = Glide.with(manager.context).asFile();
            request = request.load(userInfo.avatarUrl);
            request.into(new NotificationAvatarTarget(manager, message, userInfo));
        }
    }

    @Override
    public void onGetFailed() {

    }
}
