/*
 * Sends call-related requests through the shared HttpClient and hands each parsed reply to a
 * callback supplied by the caller. Voice chat, video chat and call-state requests store their
 * callback in a two-level map under the caller's owner object and a fresh token. The reply handler
 * later removes it with takeCallback, so a reply whose entry is gone is dropped. getCallState also
 * keeps a cached state with its fetch time and answers from that cache, without a request, while
 * it is recent. queryChatEnabled uses no map and calls its callback directly.
 */
package app.callback;

import app.common.request.StringRequest;
import app.model.request.CallRequest;
import app.common.model.ApiResponse;
import app.model.response.CallResponse;
import app.account.RegisterRequest;
import app.model.rank.StatusInfo;
import app.net.service.HttpClient;

import java.util.HashMap;

public class CallManager {

    /**
     * -1 means no known state and forces a fetch. A successful fetch stores 1 when
     * StatusInfo.enabled is true and 0 otherwise, and any failed fetch sets it back to -1.
     */
    public int cachedState = -1;

    /**
     * Epoch milliseconds of the last successful state fetch, written only after a code-0 reply; it
     * stays 0 until then.
     */
    public long lastFetchTime;

    /**
     * Two-level maps of owner to token to callback; an entry is removed once its reply is delivered,
     * and a reply that finds its entry missing is dropped silently.
     */
    public HashMap<Object, HashMap<Object, StateCallback>> stateListeners = new HashMap<>();
    public HashMap<Object, HashMap<Object, VoidResultCallback>> responseCallbacks = new HashMap<>();
    public HashMap<Object, HashMap<Object, IntCallback>> statusCallbacks = new HashMap<>();
    public HashMap<Object, HashMap<Object, ResultCallback>> resultCallbacks = new HashMap<>();

    /**
     * Returns the single instance that is created when InstanceHolder is first loaded.
     */
    public static CallManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Removes and returns the callback stored under owner and token, or null if either level is
     * missing. If that leaves the owner's inner map empty, the owner key is removed too, so no
     * owner keeps an empty map. Callers check that the entry exists first because they call the
     * result right away.
     */
    private static <T> T takeCallback(HashMap<Object, HashMap<Object, T>> callbacks, Object owner, Object token) {
        HashMap<Object, T> tokenCallbacks = callbacks.get(owner);
        if (tokenCallbacks == null) {
            return null;
        }
        T callback = tokenCallbacks.remove(token);
        if (tokenCallbacks.isEmpty()) {
            callbacks.remove(owner);
        }
        return callback;
    }

    public void startVoiceChat(Object owner, String roomId, ResultCallback callback) {
        // A new object for each call is the key, so two calls from the same owner register
        // separate callbacks and each reply finds only its own.
        Object token = new Object();
        HashMap<Object, ResultCallback> tokenCallbacks = resultCallbacks.get(owner);
        if (tokenCallbacks == null) {
            tokenCallbacks = new HashMap<>();
            resultCallbacks.put(owner, tokenCallbacks);
        }
        tokenCallbacks.put(token, callback);
        // The type string selects voice chat; startVideoChat posts to the same path with the type
        // videoChat and a user id.
        CallRequest request = new CallRequest("voiceChat", roomId);
        RegisterRequest apiClient = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
        HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/F4Lz2flHQimxVtt_PeE0otuy4SrIpv2o5N41FV4NUaU=", apiClient, request, apiClient.new RegisterCallback(new RequestCallback2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(String body) {
                ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, CallResponse.class);
                // A nonzero code means failure. With code 0, data has already been parsed into a
                // CallResponse.
                if (response.code != 0) {
                    // Each level is checked before takeCallback because it returns null when the
                    // entry is gone, for example after it was already taken, and its result is
                    // invoked at once.
                    if (resultCallbacks == null) {
                        return;
                    }
                    if (resultCallbacks.get(owner) == null) {
                        return;
                    }
                    if (resultCallbacks.get(owner).get(token) == null) {
                        return;
                    }
                    takeCallback(resultCallbacks, owner, token).onFailed();
                    return;
                }
                if (resultCallbacks == null) {
                    return;
                }
                if (resultCallbacks.get(owner) == null) {
                    return;
                }
                if (resultCallbacks.get(owner).get(token) == null) {
                    return;
                }
                takeCallback(resultCallbacks, owner, token).onSuccess((CallResponse) response.data);
            }

            @Override
            public void onError(String error, int code) {
                if (resultCallbacks == null) {
                    return;
                }
                if (resultCallbacks.get(owner) == null) {
                    return;
                }
                if (resultCallbacks.get(owner).get(token) == null) {
                    return;
                }
                takeCallback(resultCallbacks, owner, token).onFailed();
            }
        }));
    }

    /**
     * Follows the same flow as startVoiceChat, but the CallRequest carries the type videoChat and
     * the target user id.
     */
    public void startVideoChat(Object owner, String toUserId, ResultCallback callback) {
        Object token = new Object();
        HashMap<Object, ResultCallback> tokenCallbacks = resultCallbacks.get(owner);
        if (tokenCallbacks == null) {
            tokenCallbacks = new HashMap<>();
            resultCallbacks.put(owner, tokenCallbacks);
        }
        tokenCallbacks.put(token, callback);
        CallRequest request = new CallRequest("videoChat", toUserId);
        RegisterRequest apiClient = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
        HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/F4Lz2flHQimxVtt_PeE0otuy4SrIpv2o5N41FV4NUaU=", apiClient, request, apiClient.new RegisterCallback(new RequestCallback2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(String body) {
                ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, CallResponse.class);
                if (response.code != 0) {
                    if (resultCallbacks == null) {
                        return;
                    }
                    if (resultCallbacks.get(owner) == null) {
                        return;
                    }
                    if (resultCallbacks.get(owner).get(token) == null) {
                        return;
                    }
                    takeCallback(resultCallbacks, owner, token).onFailed();
                    return;
                }
                if (resultCallbacks == null) {
                    return;
                }
                if (resultCallbacks.get(owner) == null) {
                    return;
                }
                if (resultCallbacks.get(owner).get(token) == null) {
                    return;
                }
                takeCallback(resultCallbacks, owner, token).onSuccess((CallResponse) response.data);
            }

            @Override
            public void onError(String error, int code) {
                if (resultCallbacks == null) {
                    return;
                }
                if (resultCallbacks.get(owner) == null) {
                    return;
                }
                if (resultCallbacks.get(owner).get(token) == null) {
                    return;
                }
                takeCallback(resultCallbacks, owner, token).onFailed();
            }
        }));
    }

    /**
     * Asks whether chat with toUserId is enabled. The callback is held only by the anonymous
     * handler and never stored in a map, so it is called directly on every reply or error.
     */
    public void queryChatEnabled(Object owner, String toUserId, BoolCallback callback) {
        RegisterRequest apiClient = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
        HttpClient.getInstance().postJson("/4uUp6bSQBeOnu5tqxlKRJw==/JcT5mDRgEdPABUYi5f6uGA==", apiClient, new StringRequest(toUserId), apiClient.new RegisterCallback(new RequestCallback2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onResponse(String body) {
                // No target class is given, so data keeps Gson's default type; the unboxing cast
                // below needs a JSON boolean and throws ClassCastException for anything else.
                ApiResponse response = JsonHelper.InstanceHolder.instance.gson.fromJson(body, ApiResponse.class);
                if (response.code != 0) {
                    callback.onFailed(response.code);
                    return;
                }
                callback.onSuccess((boolean) response.data);
            }

            @Override
            public void onError(String error, int code) {
                // The transport error code is passed straight through to onFailed.
                callback.onFailed(code);
            }
        }));
    }

    /**
     * Registers the callback like the other requests, then either answers from the cache or
     * fetches the state. Both branches hand the callback out through takeCallback, so it fires at
     * most once.
     */
    public void getCallState(Object owner, StateCallback callback) {
        Object token = new Object();
        HashMap<Object, StateCallback> tokenCallbacks = stateListeners.get(owner);
        if (tokenCallbacks == null) {
            tokenCallbacks = new HashMap<>();
            stateListeners.put(owner, tokenCallbacks);
        }
        tokenCallbacks.put(token, callback);
        // The cached state is reused for up to five minutes.
        if (cachedState == -1 || System.currentTimeMillis() - lastFetchTime > 5 * 60 * 1000) {
            // The body is an empty object because this request takes no parameters.
            Object empty = new Object();
            RegisterRequest apiClient = (RegisterRequest) ChatClient.InstanceHolder.instance.client;
            HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/Is3pDaLHIgEPh7AtXdwsfGaSGH7XODmnYzR1pCVLkXE=", apiClient, empty, apiClient.new RegisterCallback(new RequestCallback2() {
                @Override
                public void onStart() {

                }

                @Override
                public void onResponse(String body) {
                    ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, StatusInfo.class);
                    if (response.code != 0) {
                        // Resetting to -1 makes the next getCallState fetch again instead of
                        // reusing an old value.
                        cachedState = -1;
                        if (stateListeners == null) {
                            return;
                        }
                        if (stateListeners.get(owner) == null) {
                            return;
                        }
                        if (stateListeners.get(owner).get(token) == null) {
                            return;
                        }
                        takeCallback(stateListeners, owner, token).onFailed();
                        return;
                    }
                    StatusInfo data = (StatusInfo) response.data;
                    // Example: enabled true stores 1, and the listener then receives 1.
                    cachedState = data.enabled ? 1 : 0;
                    if (stateListeners != null && stateListeners.get(owner) != null && stateListeners.get(owner).get(token) != null) {
                        takeCallback(stateListeners, owner, token).onStateChanged(cachedState);
                    }
                    // The time is set only after success, so the five-minute window counts from
                    // the last good reply. A call 299,000 ms later reuses the cache; one 300,001
                    // ms later fetches again.
                    lastFetchTime = System.currentTimeMillis();
                }

                @Override
                public void onError(String error, int code) {
                    cachedState = -1;
                    if (stateListeners == null) {
                        return;
                    }
                    if (stateListeners.get(owner) == null) {
                        return;
                    }
                    if (stateListeners.get(owner).get(token) == null) {
                        return;
                    }
                    takeCallback(stateListeners, owner, token).onFailed();
                }
            }));
        } else {
            // This is a cache hit. cachedState is 0 or 1 here, because -1 always takes the fetch
            // branch, and no request is sent.
            if (stateListeners == null) {
                return;
            }
            if (stateListeners.get(owner) == null) {
                return;
            }
            if (stateListeners.get(owner).get(token) == null) {
                return;
            }
            takeCallback(stateListeners, owner, token).onStateChanged(cachedState);
        }
    }

    /**
     * The instance is built when this holder class is first loaded, and getInstance triggers that
     * load.
     */
    public static class InstanceHolder {
        public static final CallManager instance = new CallManager();
    }

    /**
     * An empty interface with no methods.
     */
    public interface EmptyCallback {

    }

    public interface ResultCallback {
        void onSuccess(CallResponse response);
        void onFailed();
    }

    /**
     * state is the cached value, 0 or 1.
     */
    public interface StateCallback {
        void onStateChanged(int state);
        void onFailed();
    }

    /**
     * Called by RoomQueryCallback and RoomQueryRetryCallback with RoomResponse.value.
     */
    public interface VoidResultCallback {
        void onSuccess(boolean enabled);
        void onFailed();
    }

    public interface IntCallback {
        void onSuccess();
        void onFailed(int code);
    }

    /**
     * Used by queryChatEnabled; onFailed receives either the server's nonzero code or the
     * transport error code.
     */
    public interface BoolCallback {
        void onSuccess(boolean enabled);
        void onFailed(int code);
    }

    /**
     * FreeChatCallback casts this target to ChatViewHolder.ChatViewHolderRef.
     */
    public interface InfoCallbackTarget {

    }

    /**
     * SendMessageCallback casts this target to ChatActivity.ChatActivityTarget.
     */
    public interface MessageCallbackTarget {

    }
}
