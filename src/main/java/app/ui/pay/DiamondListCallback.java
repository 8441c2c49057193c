/*
 * Forwards a successful diamond list to CountryActivity.showDiamondList along with the host. There
 * is no onError override, so failures get the base JsonCallback behaviour.
 */
package app.ui.pay;

import app.net.callback8.JsonCallback;
import app.model.rank.ProfileDetail;

import java.util.List;

public class DiamondListCallback extends JsonCallback<List<ProfileDetail>> {
    public final CountryActivity host;

    public DiamondListCallback(CountryActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(List<ProfileDetail> data, String message) {
        CountryActivity.showDiamondList(host, data);
    }
}
