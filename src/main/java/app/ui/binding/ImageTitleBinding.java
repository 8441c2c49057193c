/*
 * Wraps an existing RelativeLayout tree holding the ImageView iv_report_check and the TextView
 * tv_report_reason; bind looks both up and reports the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTitleBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView captionText;

    /**
     * Refers to the same object as rootView, because bind passes the root for both arguments;
     * changes made through either field affect one view.
     */
    @NonNull
    public final RelativeLayout innerLayout;

    @NonNull
    public final ImageView imageView;

    public ImageTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull RelativeLayout innerLayout, @NonNull TextView captionText) {
        this.rootView = rootView;
        this.captionText = captionText;
        this.innerLayout = innerLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTitleBinding bind(@NonNull View rootView) {
        int id = R.id.iv_report_check;
        ImageView imageView = rootView.findViewById(R.id.iv_report_check);
        if (imageView != null) {
            // The cast happens right after the image is found and before the caption lookup, so a
            // root of another type throws ClassCastException even if tv_report_reason is also
            // missing.
            RelativeLayout innerLayout = (RelativeLayout) rootView;
            id = R.id.tv_report_reason;
            TextView captionText = rootView.findViewById(R.id.tv_report_reason);
            if (captionText != null) {
                return new ImageTitleBinding(innerLayout, imageView, innerLayout, captionText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
