/*
 * Receives the heartbeat response and ignores it; neither the manager nor the reply is read.
 */
package app.net.service;

import com.lzy.okgo.model.Response;

import app.net.callback.StringApiCallback;

public class HeartbeatCallback extends StringApiCallback {

    public HeartbeatCallback(HeartbeatManager manager) {
    }

    @Override
    public void onSuccess(Response<String> response) {
    }
}
