/*
 * Reports the outcome of a request to the listener found at
 * manager.statusCallbacks[firstKey][secondKey]. Failure, either a nonzero code in the parsed
 * ApiResponse or a transport error, first ends the call, marks the singleton CallManager's state
 * as -1 and resets the chat session. Success touches no shared state.
 */
package app.callback;

import app.common.model.ApiResponse;
import app.nav.AppNavigator;
import app.core.chat.session.ChatSessionManager;
import app.account.CallEventDispatcher;

public class KeyedCallback implements RequestCallback2 {
    public final CallManager manager;
    public final Object firstKey;
    public final Object secondKey;

    public KeyedCallback(CallManager manager, Object firstKey, Object secondKey) {
        this.manager = manager;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String response) {
        ApiResponse resp = JsonHelper.InstanceHolder.instance.gson.fromJson(response, ApiResponse.class);
        // Any nonzero code, positive or negative, is treated as failure and passed unchanged to
        // onFailed.
        if (resp.code != 0) {
            ((CallEventDispatcher) AppNavigator.InstanceHolder.INSTANCE.delegate).dispatchCallEnd();
            // The teardown order is dispatch call end, clear cachedState, reset the session, then
            // notify, so the listener always runs last.
            CallManager.InstanceHolder.INSTANCE.cachedState = -1;
            ChatSessionManager.InstanceHolder.INSTANCE.reset();
            if (manager.statusCallbacks != null && manager.statusCallbacks.get(firstKey) != null && manager.statusCallbacks.get(firstKey).get(secondKey) != null) {
                manager.statusCallbacks.get(firstKey).get(secondKey).onFailed(resp.code);
            }
        } else {
            if (manager.statusCallbacks != null && manager.statusCallbacks.get(firstKey) != null && manager.statusCallbacks.get(firstKey).get(secondKey) != null) {
                manager.statusCallbacks.get(firstKey).get(secondKey).onSuccess();
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        ((CallEventDispatcher) AppNavigator.InstanceHolder.INSTANCE.delegate).dispatchCallEnd();
        CallManager.InstanceHolder.INSTANCE.cachedState = -1;
        ChatSessionManager.InstanceHolder.INSTANCE.reset();
        // If no listener is registered under both keys, the error is absorbed after the teardown
        // and nothing else reports it.
        if (manager.statusCallbacks != null && manager.statusCallbacks.get(firstKey) != null && manager.statusCallbacks.get(firstKey).get(secondKey) != null) {
            manager.statusCallbacks.get(firstKey).get(secondKey).onFailed(code);
        }
    }
}
