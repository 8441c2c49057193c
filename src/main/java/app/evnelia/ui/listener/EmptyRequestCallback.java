/*
 * Does nothing on any outcome of an SDK request, so a caller can pass a required callback when it
 * does not care about the result.
 */
package app.evnelia.ui.listener;

import com.netease.nimlib.sdk.RequestCallback;

public class EmptyRequestCallback implements RequestCallback<Void> {
    public EmptyRequestCallback(SheDetailGiftCallback c) {

    }

    @Override
    public void onSuccess(Void param) {

    }

    @Override
    public void onFailed(int code) {

    }

    @Override
    public void onException(Throwable exception) {

    }
}
