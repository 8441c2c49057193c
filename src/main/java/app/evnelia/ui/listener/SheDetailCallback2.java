/*
 * Handles the result of a VIP status check on the detail screen. Success loads the detail for the
 * stored user id and ignores the returned status; failure only shows a toast.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;

import app.helper.Helpers;

import app.model.rank.StatusInfo;
import app.net.service.VipManager;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

public class SheDetailCallback2 implements VipManager.VipCallback {
    public SheDetailCallback2(SheDetailActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    public final SheDetailActivity activity;
    public final String userId;

    @Override
    public void onSuccess(StatusInfo statusInfo) {
        SheDetailActivity.loadDetail(activity, userId);
    }

    @Override
    public void onFailure() {
        Helpers.toast(R.string.vip_check_failed, Toast.LENGTH_SHORT);
    }
}
