/*
 * Forwards call-state changes to ChatViewHolder.updateState, reporting a failure as state -1 so
 * the holder handles it through the same method.
 */
package app.chat.popup;

import app.callback.CallManager;

public class ProgressListener implements CallManager.StateCallback {
    public final ChatViewHolder owner;

    public ProgressListener(ChatViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(int state) {
        owner.updateState(state);
    }

    @Override
    public void onFailed() {
        owner.updateState(-1);
    }
}
