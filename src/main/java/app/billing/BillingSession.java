/*
 * Sets up billing for one activity. The constructor clears the manager's static listeners,
 * installs this session's purchase callback and its state and error listeners, then builds a new
 * client from the activity with the manager's PurchasesListener attached. A second session
 * replaces the shared client and listeners of the first. The state listener stores in-app query
 * results in inAppPurchases.
 */
package app.billing;

import android.app.Activity;

import e.a.a.a.c_2;
import e.a.a.a.l_2;

import java.util.List;

public class BillingSession {
    public BillingManager manager = null;
    public final Activity activity;
    public PurchaseCallback purchaseCallback = null;
    /**
     * Stays null until an inapp query succeeds.
     */
    public List<l_2> inAppPurchases;

    public BillingSession(Activity activity, PurchaseCallback callback) {
        this.activity = activity;
        this.purchaseCallback = callback;
        BillingManager.purchaseCallback = null;
        BillingManager.stateListener = null;
        BillingManager.errorListener = null;
        if (BillingManager.clientBuilder != null) {
            BillingManager.clientBuilder.c = null; // Reset listener
        }

        // These are static fields reached through the instance, so they set the same values that
        // BillingManager and QueryPurchasesTask read.
        BillingManager.instance.purchaseCallback = purchaseCallback;
        BillingManager.instance.stateListener = new BillingStateListenerImpl();
        BillingManager.instance.errorListener = new ErrorListenerImpl();

        this.manager = BillingManager.instance;
        // The client tells this session's manager of the purchases it makes.
        BillingManager.clientBuilder = new c_2.a_2(activity);
        BillingManager.clientBuilder.c = manager.new PurchasesListener();
        BillingManager.billingClient = BillingManager.clientBuilder.a();
    }

    public class BillingStateListenerImpl implements BillingStateListener{
        public BillingStateListenerImpl() {

        }

        // Keeps the in-app results of a successful query.
        public void onQueryPurchasesSuccess(List<l_2> skuDetails, String productType) {
            if ("inapp".equals(productType)) {
                inAppPurchases = skuDetails;
            }
        }
    }

    public class ErrorListenerImpl implements ErrorListener{
        public ErrorListenerImpl() {

        }
    }


}
