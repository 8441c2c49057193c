/*
 * The completion callback that FriendRequestCallback passes to Helpers.sendText; it receives the
 * message send's success, failure code or exception.
 */
package app.home.rank;

import com.netease.nimlib.sdk.RequestCallback;

public class RemoveFriendCallback implements RequestCallback<Void> {

    public RemoveFriendCallback(FriendRequestCallback callback) {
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
