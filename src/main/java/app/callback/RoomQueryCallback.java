/*
 * Delivers the reply to a room query to the VoidResultCallback stored in
 * CallManager.responseCallbacks under this handler's owner and token. A code-0 reply is parsed
 * into RoomResponse and its value goes to onSuccess; a nonzero code or a transport error calls
 * onFailed. Unlike the handlers inside CallManager, this one reads the entry but never removes it,
 * so the entry stays registered after delivery. A missing entry means the reply is dropped.
 */
package app.callback;

import app.common.model.ApiResponse;
import app.model.response.RoomResponse;

public class RoomQueryCallback implements RequestCallback2 {


    /**
     * owner and token must be the same keys used when the callback was put into responseCallbacks.
     */
    public final CallManager manager;
    public final Object owner;
    public final Object token;

    public RoomQueryCallback(CallManager manager, Object owner, Object token) {

        this.manager = manager;
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String body) {
        ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, RoomResponse.class);
        if (response.code != 0) {
            // The chained checks stop at the first missing level because the looked-up callback is
            // called directly.
            if (this.manager.responseCallbacks == null) {
                return;
            }
            if (this.manager.responseCallbacks.get(this.owner) == null) {
                return;
            }
            if (this.manager.responseCallbacks.get(this.owner).get(this.token) == null) {
                return;
            }
            this.manager.responseCallbacks.get(this.owner).get(this.token).onFailed();
            return;
        }
        RoomResponse data = (RoomResponse) response.data;
        if (this.manager.responseCallbacks == null) {
            return;
        }
        if (this.manager.responseCallbacks.get(this.owner) == null) {
            return;
        }
        if (this.manager.responseCallbacks.get(this.owner).get(this.token) == null) {
            return;
        }
        this.manager.responseCallbacks.get(this.owner).get(this.token).onSuccess(data.value);
    }

    @Override
    public void onError(String error, int code) {
        if (this.manager.responseCallbacks == null) {
            return;
        }
        if (this.manager.responseCallbacks.get(this.owner) == null) {
            return;
        }
        if (this.manager.responseCallbacks.get(this.owner).get(this.token) == null) {
            return;
        }
        this.manager.responseCallbacks.get(this.owner).get(this.token).onFailed();
    }
}
