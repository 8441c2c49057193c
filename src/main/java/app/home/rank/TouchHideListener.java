/*
 * Hides the progress layout of a video player binding as soon as a move event arrives on the
 * watched view.
 */
package app.home.rank;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.VideoPlayerBinding2;

public class TouchHideListener implements View.OnTouchListener {
    public final VideoPlayerBinding2 view;

    public TouchHideListener(VideoScreen.PlayerHolder owner, VideoPlayerBinding2 view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.view.progressLayout.setVisibility(View.GONE);
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
