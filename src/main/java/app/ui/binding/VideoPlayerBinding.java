/*
 * Inflates the activity_play layout and exposes its single MyJzvdStd view as a final field. It
 * throws a NullPointerException naming jz_video when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dratalio.evnelia.module.custom.MyJzvdStd;

public final class VideoPlayerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MyJzvdStd videoPlayer;

    public VideoPlayerBinding(@NonNull LinearLayout rootView,
            @NonNull MyJzvdStd videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_play, null, false);
        int id = R.id.jz_video;
        // Assigning the generic findViewById result to MyJzvdStd casts it, so a view of another
        // class under jz_video throws ClassCastException.
        MyJzvdStd videoPlayer = root.findViewById(R.id.jz_video);
        if (videoPlayer != null) {
            // The root must be a LinearLayout for this cast to succeed.
            return new VideoPlayerBinding((LinearLayout)root, videoPlayer);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
