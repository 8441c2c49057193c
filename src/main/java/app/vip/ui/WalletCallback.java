/*
 * Casts a successful API payload to an ItemPage and passes it to the owning ProfileActivity
 * through setWallet.
 */
package app.vip.ui;

import app.model.rank.ItemPage;
import app.net.callback4.ApiCallback;

public class WalletCallback extends ApiCallback {

    public final ProfileActivity owner;

    public WalletCallback(ProfileActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSucceed(Object data, String message) {
        ItemPage apiResult = (ItemPage) data;
        owner.setWallet(apiResult);
    }
}
