/*
 * Shows or hides the VIP row on MeFragment from the status returned by VipManager. An enabled
 * status shows the row with its formatted update time. A disabled status or a failure hides the
 * row.
 */
package app.home.rank;

import android.view.View;

import app.model.rank.StatusInfo;
import app.net.service.VipManager;

public class ProfileLoadCallback implements VipManager.VipCallback {
    public final MeFragment host;

    public ProfileLoadCallback(MeFragment host) {
        this.host = host;
    }

    @Override
    public void onFailure() {
        host.binding.itemTen.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(StatusInfo status) {
        if (status.enabled) {
            host.binding.itemTen.setVisibility(View.VISIBLE);
            host.binding.labelFive.setText(MeFragment.formatDate(host, status.updateTime));
        } else {
            host.binding.itemTen.setVisibility(View.GONE);
        }
    }
}
