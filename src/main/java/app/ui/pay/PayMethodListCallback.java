/*
 * Forwards a successful payment-method list to CountryActivity.showPayMethods along with the host.
 * Errors fall through to the base JsonCallback.
 */
package app.ui.pay;

import app.net.callback8.JsonCallback;
import app.model.rank.ProfileDetail;

import java.util.List;

public class PayMethodListCallback extends JsonCallback<List<ProfileDetail>> {
    public final CountryActivity host;

    public PayMethodListCallback(CountryActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(List<ProfileDetail> data, String message) {
        CountryActivity.showPayMethods(host, data);
    }
}
