/*
 * Receives the outcome of a VipManager check for a VideoScreen: failure shows a toast, and success
 * passes the screen, tag and page index back to VideoScreen.onVipChecked.
 */
package app.home.rank;

import android.widget.Toast;

import app.helper.Helpers;

import app.model.rank.StatusInfo;
import app.net.service.VipManager;

public class LoadCallback implements VipManager.VipCallback {
    public final int pageIndex;
    public final VideoScreen screen;
    public final String tag;

    public LoadCallback(VideoScreen screen, String tag, int pageIndex) {
        this.screen = screen;
        this.tag = tag;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onFailure() {
        Helpers.toast(2131755242, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(StatusInfo data) {
        // The StatusInfo itself is not looked at; only the stored fields go on.
        VideoScreen.onVipChecked(this.screen, this.tag, this.pageIndex);
    }
}
