/*
 * Receives the result of a purchase query and, for type "inapp", stores the purchase list on the
 * callback's holder. The callback must be a PurchaseHolder.PurchaseUpdateHandler, or the cast
 * throws ClassCastException.
 */
package app.billing2;

import e.a.a.a.g_2;
import e.a.a.a.l_2;
import e.a.a.a.n;

import java.util.List;

public class PurchaseResponseHandler implements n {
    public PurchaseUpdateListener callback;
    public String skuType;

    public PurchaseResponseHandler(PurchaseUpdateListener callback, String skuType) {
        this.callback = callback;
        this.skuType = skuType;
    }

    @Override
    public void a(g_2 billingResult, List<l_2> purchases) {
        if (callback == null) {
            return;
        }

        // A nonzero code or a null list ends here and leaves the holder's previous list unchanged.
        if (billingResult.a != 0 || purchases == null) {
            // 回调须为 PurchaseHolder.PurchaseUpdateHandler
            PurchaseHolder.PurchaseUpdateHandler handler = (PurchaseHolder.PurchaseUpdateHandler) callback;
            return;
        }

        PurchaseHolder.PurchaseUpdateHandler handler = (PurchaseHolder.PurchaseUpdateHandler) callback;
        // Any other type, such as "subs", passes the cast but stores nothing.
        if ("inapp".equals(skuType)) {
            handler.holder.purchases = purchases;
        }
    }
}
