/*
 * Runnable that builds a purchase query from the stored SKU list and type. It sends that query
 * through BillingManager's static client, together with a PurchaseResponseHandler built from the
 * static purchase listener.
 */
package app.billing2;

import e.a.a.a.m_2;

import java.util.ArrayList;

public class PurchaseQueryTask implements Runnable {
    public final String skuType;

    public final ArrayList skus;

    public PurchaseQueryTask(BillingManager billingManager, ArrayList skus, String skuType) {
        this.skus = skus;
        this.skuType = skuType;
    }

    @Override
    public void run() {
        // With no shared client it returns before building the query, so no response handler is
        // created.
        if (BillingManager.billingClient == null) {
            if (BillingManager.purchaseListener != null) {
                // 回调须为 PurchaseHolder.PurchaseUpdateHandler
                PurchaseHolder.PurchaseUpdateHandler handler = (PurchaseHolder.PurchaseUpdateHandler) BillingManager.purchaseListener;
            }
            return;
        }

        m_2.a_2 purchase = m_2.a();
        purchase.b(skus);
        purchase.a = skuType;

        // The handler captures purchaseListener as it is at this moment, so a listener set later
        // does not reach this request.
        BillingManager.billingClient.f(purchase.a(), new PurchaseResponseHandler(BillingManager.purchaseListener, skuType));
    }
}
