/*
 * Starts the in-app purchase for the chosen product through the activity's billing session, after
 * the server has created an order. Checks run in a fixed order: Play services present, product
 * list loaded, product found, billing client present, billing ready. The first failed check stops
 * the flow, usually with a failure toast. Only when every check passes is the order id attached to
 * the purchase parameters and the purchase launched.
 */
package app.evnelia.ui.listener;

import android.app.Activity;
import android.widget.Toast;

import app.billing.BillingManager;
import app.billing.BillingSession;
import app.billing.PurchaseCallback;
import app.model.rank.TeamInfo;
import app.net.callback.ApiCallback;

import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.PayCenterActivity;

import e.a.a.a.f_2;
import e.a.a.a.l_2;

public class PayCenterOrderCallback extends ApiCallback<TeamInfo> {
    public PayCenterOrderCallback(PayCenterActivity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    public final PayCenterActivity activity;
    public final String productId;

    @Override
    public void onBizSuccess(TeamInfo data, String msg) {
        activity.hideLoading();
        // The returned code is used as the order id carried by the purchase parameters.
        String orderId = data.code;
        BillingSession session = activity.billingSession;
        if (!BillingManager.isPlayServicesAvailable(session.activity)) {
            Helpers.toast(R.string.pay_no_google_play, Toast.LENGTH_SHORT);
            return;
        }
        if (session.inAppPurchases == null) {
            Helpers.toast(R.string.pay_failed, Toast.LENGTH_SHORT);
            return;
        }
        // look up the product that matches the ordered id
        l_2 sku = null;
        // Linear scan in which the first entry whose a() equals productId wins, so later
        // duplicates are ignored.
        for (int i = 0; i < session.inAppPurchases.size(); i++) {
            l_2 item = session.inAppPurchases.get(i);
            if (productId.equals(item.a())) {
                sku = item;
                break;
            }
        }
        if (sku == null) {
            Helpers.toast(R.string.pay_failed, Toast.LENGTH_SHORT);
            return;
        }
        BillingManager manager = session.manager;
        Activity sessionActivity = session.activity;
        // Without a client nothing can launch; the toast appears only when a purchase callback is
        // registered, and the method returns in both cases.
        if (BillingManager.billingClient == null) {
            PurchaseCallback listener = BillingManager.purchaseCallback;
            if (listener != null) {
                Helpers.toast(R.string.pay_failed, Toast.LENGTH_SHORT);
            }
            return;
        }
        if (manager.ensureBillingReady()) {
            f_2.a_2 builder = f_2.a();
            builder.b(sku);
            builder.a = orderId;
            f_2 params = builder.a();
            BillingManager.billingClient.c(sessionActivity, params);
            return;
        }
        // Billing is not ready, and the same rule applies: a toast only if a purchase callback
        // exists.
        PurchaseCallback listener = BillingManager.purchaseCallback;
        if (listener != null) {
            Helpers.toast(R.string.pay_failed, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onBizError(int code, int subCode, String msg, TeamInfo data) {
        activity.hideLoading();
        Helpers.toast(R.string.pay_order_failed, Toast.LENGTH_SHORT);
    }
}
