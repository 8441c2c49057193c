/*
 * Handles the header-image upload reply for SetHeaderImgActivity. A success with a non-empty
 * province becomes the pending login user's avatar, and then the activity is told the header was
 * updated. A failure hides loading and shows a retry toast.
 */
package app.evnelia.ui.listener;

import android.text.TextUtils;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SetHeaderImgActivity;

import app.model.rank.AddressInfo;
import app.net.callback.ApiCallback;

public class HeaderImgCallback extends ApiCallback<AddressInfo> {

    public final SetHeaderImgActivity activity;

    public HeaderImgCallback(SetHeaderImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressInfo data, String responseBody) {
        // An empty province, or a missing loginResponse, leaves the avatar untouched.
        // onHeaderUpdated still runs in either case.
        if (!TextUtils.isEmpty(data.province)) {
            if (activity.loginResponse != null) {
                activity.loginResponse.user.avatar = data.province;
            }
        }
        SetHeaderImgActivity.onHeaderUpdated(activity);
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String responseString, AddressInfo errData) {
        activity.hideLoading();
        // A duration of 0 has the same value as Toast.LENGTH_SHORT.
        Helpers.toast(R.string.upload_fail_retry,0);
    }

}
