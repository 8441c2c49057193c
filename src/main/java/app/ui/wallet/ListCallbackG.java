/*
 * Forwards a loaded list to WalletActivity.updateG for its owner activity; failures fall to
 * ResultCallback's inherited behavior.
 */
package app.ui.wallet;

import app.net.callback5.ResultCallback;

import java.util.List;

public class ListCallbackG extends ResultCallback {
    public final WalletActivity owner;
    public ListCallbackG(WalletActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onData(Object item, String errmsg) {
        List list = (List) item;
        WalletActivity.updateG(owner, list);
    }
}
