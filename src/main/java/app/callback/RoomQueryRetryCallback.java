/*
 * Routes a room query reply to CallManager.responseCallbacks by owner and token and handles it the
 * same way RoomQueryCallback does. Success passes RoomResponse.value to onSuccess. A nonzero code
 * or a transport error calls onFailed. The stored callback is looked up again for each check and
 * is left in the map afterwards.
 */
package app.callback;

import app.common.model.ApiResponse;
import app.model.response.RoomResponse;

public class RoomQueryRetryCallback implements RequestCallback2 {

    public final CallManager manager;
    public final Object owner;
    public final Object token;

    public RoomQueryRetryCallback(CallManager manager, Object owner, Object token) {

        this.manager = manager;
        this.owner = owner;
        this.token = token;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String body) {
        // A failed parse result still carries the code, so a nonzero code is reported as failure
        // before data is read.
        ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, RoomResponse.class);
        if (response.code != 0) {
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
        // data is read only on code 0, where parseResponse has converted it to RoomResponse.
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
