/*
 * Receives query results. When the code is 0 and the list is non-null, it passes the list and the
 * product type to the listener, which must be a BillingStateListenerImpl.
 */
package app.billing;

import e.a.a.a.g_2;
import e.a.a.a.l_2;
import e.a.a.a.n;

import java.util.List;

public class InAppQueryCallback implements n {

    public BillingStateListener listener;
    public String productType;

    public InAppQueryCallback(BillingStateListener listener, String productType) {
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public void a(g_2 queryResult, List<l_2> skuDetails) {
        if (listener == null) return;
        if (queryResult.a == 0 && skuDetails != null) {
            ((BillingSession.BillingStateListenerImpl) listener).onQueryPurchasesSuccess(skuDetails, productType);
        }
    }
}
