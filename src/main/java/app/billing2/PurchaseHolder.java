/*
 * Holds an activity, a billing manager and the latest purchase list. Both nested handlers are
 * inner classes, so each needs an enclosing PurchaseHolder instance to be created.
 */
package app.billing2;

import android.app.Activity;

import e.a.a.a.l_2;

import java.util.List;

public class PurchaseHolder {

    public Activity activity;

    public BillingManager billingManager;

    public List<l_2> purchases;

    public class BillingConnectionHandler implements BillingConnectionListener {
    }

    public class PurchaseUpdateHandler implements PurchaseUpdateListener {
        public PurchaseHolder holder;
    }
}
