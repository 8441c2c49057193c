/*
 * Discards a call-state operation's result: the activity passed in is ignored, and success and
 * failure both do nothing.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.VideoCustomCallActivity;

import app.callback.CallManager;

public class NoOpCallStateCallback implements CallManager.IntCallback {
    public NoOpCallStateCallback(VideoCustomCallActivity activity) {
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailed(int code) {

    }
}
