/*
 * Reacts to a chat event by clearing CallManager's cachedState to -1 and asking for the call state
 * again, keyed by the activity's toString(); ChatConfigStateCallback delivers the answer to the
 * activity.
 */
package app.chat.popup;

import b.s.m_2;

import com.dratalio.lockuchat.ui.ChatActivity;

import app.chat.core.model.ChatEvent;
import app.callback.CallManager;

public class ChatConfigListener implements m_2 {
    public final ChatActivity activity;

    public ChatConfigListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object event) {
        ChatEvent wrappedEvent = (ChatEvent) event;
        CallManager.InstanceHolder.instance.cachedState = -1;
        CallManager.InstanceHolder.instance.getCallState(activity.toString(), new ChatConfigStateCallback(this));
    }
}
