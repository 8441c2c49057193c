/*
 * Passes the loaded list to WalletActivity.updateI for the owner activity, leaving failures to the
 * inherited ResultCallback handling.
 */
package app.ui.wallet;

import app.net.callback5.ResultCallback;

import java.util.List;

public class ListCallbackI extends ResultCallback {
    public final WalletActivity owner;
    public ListCallbackI(WalletActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onData(Object item, String errmsg) {
        List list = (List) item;
        WalletActivity.updateI(owner, list);
    }
}
