/*
 * Builds query parameters from the given SKUs and product type and sends them to the shared
 * client, with the results going to an InAppQueryCallback bound to the current stateListener.
 */
package app.billing;

import e.a.a.a.m_2;

import java.util.ArrayList;

public class QueryPurchasesTask implements Runnable {

    public final ArrayList skus;
    public final String productType;

    public QueryPurchasesTask(BillingManager billingManager, ArrayList skus, String productType) {
        this.skus = skus;
        this.productType = productType;
    }

    @Override
    public void run() {
        // Without a client nothing is queried and no callback fires.
        if (BillingManager.billingClient == null) {
            return;
        }

        m_2.a_2 queryPurchasesParams = m_2.a();

        queryPurchasesParams.b(skus);
        queryPurchasesParams.a = productType;

        BillingManager.billingClient.f(queryPurchasesParams.a(), new InAppQueryCallback(BillingManager.stateListener, productType));
    }
}
