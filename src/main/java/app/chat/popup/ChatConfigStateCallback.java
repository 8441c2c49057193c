/*
 * Forwards the call-state query result to the chat screen's callStatus: the reported count on
 * success, or -1 when the query fails.
 */
package app.chat.popup;

import app.callback.CallManager;

public class ChatConfigStateCallback implements CallManager.StateCallback {
    public final ChatConfigListener listener;

    public ChatConfigStateCallback(ChatConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChanged(int refreshCount) {
        listener.activity.callStatus.update(refreshCount);
    }

    @Override
    public void onFailed() {
        listener.activity.callStatus.update(-1);
    }
}
