/*
 * Passes a loaded ItemPage on to WalletActivity.updateItemPage for the owning activity; failure
 * handling is left to ResultCallback.
 */
package app.ui.wallet;

import app.model.rank.ItemPage;
import app.net.callback5.ResultCallback;

public class WalletCallback extends ResultCallback {
    public final WalletActivity owner;

    public WalletCallback(WalletActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onData(Object item, String errmsg) {
        ItemPage page = (ItemPage) item;
        WalletActivity.updateItemPage(owner, page);
    }
}
