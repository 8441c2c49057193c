/*
 * Receives the outcome of a voice attachment download started by AudioMsgItem; each callback
 * returns without changing any state.
 */
package app.chat.item;

import com.netease.nimlib.sdk.RequestCallback;

public class DownloadCallback implements RequestCallback<Void>{

    public DownloadCallback(AudioMsgItem audioMsgItem) {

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
