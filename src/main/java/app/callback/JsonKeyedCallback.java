/*
 * Turns the result of a call-related request into a notification for one listener stored in
 * manager.statusCallbacks under firstKey, then secondKey. A nonzero response code and a transport
 * error take the same teardown path: dispatch call end, set the shared CallManager's cachedState
 * to -1, reset the chat session, then call onFailed. Code 0 calls onSuccess and changes no shared
 * state.
 */
package app.callback;

import app.common.model.ApiResponse;
import app.nav.AppNavigator;
import app.core.chat.session.ChatSessionManager;
import app.account.CallEventDispatcher;

public class JsonKeyedCallback implements RequestCallback2 {
    public final CallManager manager;
    public final Object firstKey;
    public final Object secondKey;

    public JsonKeyedCallback(CallManager manager, Object firstKey, Object secondKey) {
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
        // Only code 0 counts as success; for example code 5 runs the teardown and reaches the
        // listener as onFailed(5).
        if (resp.code != 0) {
            ((CallEventDispatcher) AppNavigator.InstanceHolder.INSTANCE.delegate).dispatchCallEnd();
            // This writes the process-wide CallManager instance, which need not be the manager
            // field, and it runs before the listener, so onFailed already sees -1.
            CallManager.InstanceHolder.INSTANCE.cachedState = -1;
            ChatSessionManager.InstanceHolder.INSTANCE.reset();
            // Each level of the two-level lookup is null-checked; a missing map or entry skips the
            // notification silently, but the teardown has already happened.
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
        if (manager.statusCallbacks != null && manager.statusCallbacks.get(firstKey) != null && manager.statusCallbacks.get(firstKey).get(secondKey) != null) {
            manager.statusCallbacks.get(firstKey).get(secondKey).onFailed(code);
        }
    }
}
