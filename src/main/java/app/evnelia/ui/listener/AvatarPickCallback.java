/*
 * Handles the result of preparing a picked avatar file. On success it shows loading and uploads
 * the file as the "icon" form field. When the upload succeeds and returns a non-empty district, it
 * refreshes the avatar view, broadcasts an AvatarChangedEvent, and copies the returned values into
 * the activity's AppConfig before saving it. Both an upload failure and a file failure end in the
 * same failure toast.
 */
package app.evnelia.ui.listener;

import android.text.TextUtils;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.UploadAvatarActivity;

import app.event.AvatarChangedEvent;
import app.model.AppConfig;
import app.model.rank.AddressInfo;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.SpUtil;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class AvatarPickCallback implements FileCallback {

    public final UploadAvatarActivity activity;

    public AvatarPickCallback(UploadAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean success, String outputPath, Throwable throwable) {
        if (success) {
            activity.showLoading();

            // The loading indicator shown above is hidden in both upload outcomes.
            HttpClient.getInstance().uploadFile(
                    "/kt3FUiWxmnQyG4Mwu1U3SA==/mjFE_xf6duzl8-UrxS7mf9uy4SrIpv2o5N41FV4NUaU=",
                    activity,
                    "icon",
                    new File(outputPath),
                    new ApiCallback<AddressInfo>() {
                        @Override
                        public void onSuccess(AddressInfo data, String responseBody) {
                            activity.hideLoading();

                            Helpers.toast(activity.getString(R.string.upload_icon_success), Toast.LENGTH_SHORT);

                            // An empty district skips the view refresh, the event and the save, so
                            // the stored profile stays unchanged even though the success toast
                            // already showed.
                            if (!TextUtils.isEmpty(data.district)) {
                                // "1".equals also covers a null gender. Only "1" picks the male
                                // placeholder; any other value, null included, picks the female
                                // one.
                                if ("1".equals(activity.userInfo.gender)) {
                                    Helpers.loadImage(activity, data.district, activity.binding.iconView, R.mipmap.ic_male_portrait_placeholder);
                                } else {
                                    Helpers.loadImage(activity, data.district, activity.binding.iconView, R.mipmap.ic_female_portrait_placeholder);
                                }

                                // The event carries the local output path, not the uploaded
                                // address.
                                EventBus.getDefault().post(new AvatarChangedEvent(outputPath));

                                // config refers to activity.userInfo itself, so these writes
                                // change the activity's copy, and that same object is then
                                // persisted.
                                AppConfig config = activity.userInfo;
                                config.avatar = data.province;
                                config.city = data.city;
                                config.district = data.district;

                                SpUtil.saveUser(activity.userInfo);
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, int statusCode, String responseString, AddressInfo errData) {
                            activity.hideLoading();
                            Helpers.toast(activity.getString(R.string.upload_icon_failed), Toast.LENGTH_SHORT);
                        }
                    });
        } else {
            // No loading was shown on this path, so there is nothing to hide before the toast.
            throwable.printStackTrace();
            Helpers.toast(activity.getString(R.string.upload_icon_failed), Toast.LENGTH_SHORT);
        }
    }

}
