/*
 * Finishes a purchase once the server confirms it. When the returned CountBean has count 1, it
 * consumes the stored purchase through BillingManager's client, clears the cached VIP info,
 * refreshes DataSync, posts a PaySuccessEvent and shows a toast.
 */
package app.ui.wallet;

import app.billing2.BillingManager;
import app.billing2.ConsumeListener;
import app.billing2.PurchaseHolder;
import app.data.DataSync;
import app.event.PaySuccessEvent;
import app.model.rank.CountBean;
import app.net.callback5.ResultCallback;
import app.net.manager2.VipManager;

import app.helper.Helpers;

import m.a.a.c_2;

public class PayResultCallback extends ResultCallback {
    public final PayActivity payActivity;
    public final e.a.a.a.j_2 payInfo;

    public PayResultCallback(PayActivity activity, e.a.a.a.j_2 info) {
        this.payActivity = activity;
        this.payInfo = info;
    }

    @Override
    public void onFailure(int responseCode, int errno, String errmsg, Object item) {
        CountBean bean = (CountBean) item;
    }

    @Override
    public void onData(Object item, String errmsg) {
        CountBean bean = (CountBean) item;
        // The null check avoids unboxing a null count; a null count or any value other than 1
        // leaves the purchase unconsumed and nothing refreshed.
        if (bean.count != null && bean.count == 1) {
            PurchaseHolder holder = payActivity.paymentHelper;
            e.a.a.a.j_2 purchase = this.payInfo;
            if (holder.billingManager == null) {
                throw null;
            }
            // Without a billing client the consume step is skipped, but the cache reset, sync,
            // event and toast still run.
            if (BillingManager.billingClient != null) {
                e.a.a.a.h_2.a_2 builder = e.a.a.a.h_2.a();
                builder.a = purchase.b();
                e.a.a.a.h_2 params = builder.a();
                BillingManager.billingClient.a(params, new ConsumeListener());
            }

            VipManager.getInstance().cachedInfo = null;
            DataSync.Holder.INSTANCE.update();
            c_2.b().g(new PaySuccessEvent());
            Helpers.toast(2131755237, 0);
        }
    }
}
