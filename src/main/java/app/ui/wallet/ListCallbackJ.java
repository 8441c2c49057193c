/*
 * Sends the received list to WalletActivity.updateJ for its owning activity; onFailure is not
 * overridden, so ResultCallback handles failures.
 */
package app.ui.wallet;

import app.net.callback5.ResultCallback;

import java.util.List;

public class ListCallbackJ extends ResultCallback {
    public final WalletActivity owner;
    public ListCallbackJ(WalletActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onData(Object item, String errmsg) {
        List list = (List) item;
        WalletActivity.updateJ(owner, list);
    }
}
