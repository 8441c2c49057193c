/*
 * Receives the prepared header image for SetHeaderImgActivity. It records the output path on the
 * activity and passes it, together with the icon image view, to Helpers.M.
 */
package app.evnelia.ui.listener;

import android.text.TextUtils;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SetHeaderImgActivity;

import com.zxy.tiny.callback.FileCallback;

public class HeaderImgPickCallback implements FileCallback {

    public final SetHeaderImgActivity activity;

    public HeaderImgPickCallback(SetHeaderImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean success, String outputPath, Throwable throwable) {
        if (success) {
            // Success with an empty path is treated as an invalid image, and imagePath keeps its
            // earlier value.
            if (TextUtils.isEmpty(outputPath)) {
                Helpers.toast(activity.getString(R.string.set_header_img_invalid_image), 0);
            } else {
                activity.imagePath = outputPath;
                Helpers.M(activity, outputPath, activity.binding.iconImage);
            }
        } else {
            // Both a failed preparation and an empty path show the same invalid-image toast.
            throwable.printStackTrace();
            Helpers.toast(activity.getString(R.string.set_header_img_invalid_image), 0);
        }
    }

}
