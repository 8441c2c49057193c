/*
 * Forwards a successful VIP list to CountryActivity.showVipList along with the host. Errors fall
 * through to the base JsonCallback.
 */
package app.ui.pay;

import app.net.callback8.JsonCallback;
import app.model.rank.ProfileDetail;

import java.util.List;

public class VipListCallback extends JsonCallback<List<ProfileDetail>> {
    public final CountryActivity host;

    public VipListCallback(CountryActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(List<ProfileDetail> data, String message) {
        CountryActivity.showVipList(host, data);
    }
}
