/*
 * Passes every CallEvent to the video call screen by calling its handleCallEvent(), which receives
 * no event data.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.VideoCustomCallActivity;

import app.chat.core.model.CallEvent;
import app.event.EventListener;

public class VideoCallEventListener implements EventListener<CallEvent> {
    public final VideoCustomCallActivity activity;

    public VideoCallEventListener(VideoCustomCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(CallEvent event) {
        activity.handleCallEvent();
    }
}
