/*
 * Forwards a successful ItemPage to CountryActivity.showWallet along with the host.
 */
package app.ui.pay;

import app.net.callback8.JsonCallback;
import app.model.rank.ItemPage;

public class WalletCallback extends JsonCallback<ItemPage> {
    public final CountryActivity host;

    public WalletCallback(CountryActivity host) {
        this.host = host;
    }

    @Override
    public void onSuccess(ItemPage data, String message) {
        CountryActivity.showWallet(host, data);
    }
}
