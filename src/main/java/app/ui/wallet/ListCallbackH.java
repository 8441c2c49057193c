/*
 * Hands the received list to WalletActivity.updateH together with the owning activity; failure
 * handling is inherited from ResultCallback.
 */
package app.ui.wallet;

import app.net.callback5.ResultCallback;

import java.util.List;

public class ListCallbackH extends ResultCallback {
    public final WalletActivity owner;
    public ListCallbackH(WalletActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onData(Object item, String errmsg) {
        List list = (List) item;
        WalletActivity.updateH(owner, list);
    }
}
