/*
 * Receives the image picked for a report. On success it keeps the file on ReportActivity for later
 * use and shows it in the clear button. On failure it prints the error and shows a toast.
 */
package app.evnelia.ui.listener;

import android.net.Uri;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.ReportActivity;

import com.zxy.tiny.callback.FileCallback;

import java.io.File;

public class ReportImagePickCallback implements FileCallback {

    public final ReportActivity activity;

    public ReportImagePickCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callback(boolean success, String outputPath, Throwable throwable) {
        if (success) {
            // imageFile is replaced on every successful pick, so only the latest image is kept.
            activity.imageFile = new File(outputPath);
            activity.binding.clearButton.setImageURI(Uri.parse(outputPath));
        } else {
            throwable.printStackTrace();
            Helpers.toast(activity.getString(R.string.upload_icon_failed), Toast.LENGTH_SHORT);
        }
    }

}
