/*
 * Reports a request made for one VideoScreen item: success calls VideoScreen.onItemRefreshed with
 * the stored position, and onError shows a toast.
 */
package app.home.rank;

import android.widget.Toast;

import app.helper.Helpers;

import app.net.callback.ApiCallback;

public class RefreshCallback extends ApiCallback<Void> {
    public final VideoScreen screen;
    public final int position;

    public RefreshCallback(VideoScreen screen, int position) {
        this.screen = screen;
        this.position = position;
    }

    @Override
    public void onError(int status, int code, String message, Void data) {
        Helpers.toast(2131755313, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Void data, String message) {
        VideoScreen.onItemRefreshed(screen, position);
    }
}
