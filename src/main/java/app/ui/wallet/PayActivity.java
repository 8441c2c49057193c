package app.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dratalio.evnelia.zlocknine.module.ui.adapter.PayAdapter;

import app.billing2.BillingManager;
import app.billing2.ProductListCallback;
import app.billing2.PurchaseHolder;
import app.common.CommonParams;
import app.model.rank.ProfileDetail;
import app.model.rank.TeamInfo;
import app.model.rank.UserBrief;
import app.model.request.GooglePayRequest;
import app.model.request.OrderRequest;
import app.model.request.PayOrderRequest;
import app.net.callback5.ResultCallback;
import app.net.manager2.HttpClient;
import app.ui.base.BaseActivity;
import app.ui.binding.ChatPanelBinding;

import b.a0.t;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity<ChatPanelBinding> {

    public PayAdapter payAdapter;
    public PurchaseHolder paymentHelper;
    public ProfileDetail selectedItem;

    /**
     * The receiver reads the "ids" and "type" extras; keep these keys in step with it.
     */
    public static void start(Context context, ArrayList<String> nodes, String id) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("ids", nodes);
        intent.putExtra("type", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    /**
     * Receives purchases from billing and sends each one to the server for verification.
     */
    public class PayListener implements ProductListCallback {

        public PayActivity activity;

        @Override
        public void onProductList(List<e.a.a.a.j_2> purchases) {
            // Each purchase is posted separately, so one failing does not block the others.
            for (e.a.a.a.j_2 purchase : purchases) {
                GooglePayRequest request = new GooglePayRequest();
                request.purchaseData = purchase.c();
                request.purchaseToken = purchase.b();
                request.common = CommonParams.get();

                PayActivity.payOrder(activity, purchase, request);
            }
        }
    }

    public void back(View view) {

        finish();
    }

    /**
     * Routes the chosen payment method; the name is compared without regard to case.
     */
    public void confirm(View view) {
        if (payAdapter == null || payAdapter.selectedPosition < 0) {
            return;
        }

        UserBrief brief = payAdapter.getItem(payAdapter.selectedPosition);
        String payName = brief.name;
        if ("googlepay".equalsIgnoreCase(payName)) {
            String itemId = selectedItem.nickname;
            PurchaseHolder holder = paymentHelper;
            if (!BillingManager.isGooglePlayAvailable(holder.activity)) {
                t.b1(2131755238, 0);
                return;
            }

            // With no product list loaded, shows the same message as when the product is not
            // found.
            if (holder.purchases == null) {
                t.b1(2131755236, 0);
                return;
            }

            e.a.a.a.l_2 purchase = null;
            // Takes the first product whose id equals the selected item's nickname.
            for (int i = 0; i < holder.purchases.size(); i++) {
                e.a.a.a.l_2 candidate = holder.purchases.get(i);
                if (itemId.equals(candidate.a())) {
                    purchase = candidate;
                    break;
                }
            }
            if (purchase == null) {
                t.b1(2131755236, 0);
                return;
            }

            BillingManager billingManager = holder.billingManager;
            Activity activity = holder.activity;
            if (billingManager == null) {
                throw null;
            }
            // Without a billing client no purchase flow can start; the listener only shows a
            // message.
            if (BillingManager.billingClient == null) {
                ProductListCallback callback = BillingManager.listener;
                if (callback != null) {
                    PayListener listener = (PayListener) callback;
                    t.b1(2131755236, 0);
                }
                return;
            }
            // The purchase flow launches only when billing is ready; otherwise the user sees the
            // message below.
            if (billingManager.isReady()) {
                e.a.a.a.f_2 params = e.a.c.a.a_2.c(purchase);
                BillingManager.billingClient.c(activity, params);
                return;
            }
            ProductListCallback callback = BillingManager.listener;
            if (callback != null) {
                PayListener listener = (PayListener) callback;
                t.b1(2131755236, 0);
            }
        } else if ("codapay".equalsIgnoreCase(payName)) {
            requestOrder(selectedItem.nickname, "codapay");
        } else if ("payermax".equalsIgnoreCase(payName)) {
            requestOrder(selectedItem.nickname, "payermax");
        }
    }

    /**
     * Creates a server order first; its code is then used to start the chosen web payment.
     */
    public void requestOrder(String itemId, String payType) {
        showLoading();

        OrderRequest request = new OrderRequest();
        request.itemId = itemId;
        request.type = payType;
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/4syOTMz6c8LjKodD3f5Bn9uy4SrIpv2o5N41FV4NUaU=", this, request, new ResultCallback() {
            @Override
            public void onFailure(int responseCode, int errno, String errmsg, Object item) {
                TeamInfo team = (TeamInfo) item;
                hideLoading();
                t.b1(2131755352, 0);
            }

            @Override
            public void onData(Object item, String errmsg) {
                TeamInfo team = (TeamInfo) item;
                hideLoading();
                startPayment(PayActivity.this, team, payType);
            }
        });
    }

    public static void startPayment(PayActivity activity, TeamInfo team, String type) {
        PayOrderRequest request = new PayOrderRequest();
        request.code = team.code;
        request.common = CommonParams.get();

        // Unknown types send nothing and leave loading hidden.
        if (type.equals("payermax")) {
            activity.showLoading();
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/7Atvlnse4JTttekBGTUJbzer-SJWv1m1ufQet_9TrVg=", activity, request, new PayermaxCallback(activity));
        } else if (type.equals("codapay")) {
            activity.showLoading();
            // payType is set to 0 only on the codapay request.
            request.payType = 0;
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Mr3i0cibWGf-RvQPA7C0Mxtb92kks7-XPSdPd1GJpVE=", activity, request, new CodapayCallback(activity));
        }
    }

    /**
     * Verifies a Google purchase on the server; PayResultCallback consumes it once confirmed.
     */
    public static void payOrder(PayActivity activity, e.a.a.a.j_2 purchase, GooglePayRequest request) {
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/UUh5GJu-G4og7P-A7V0dPNuy4SrIpv2o5N41FV4NUaU=", activity, request, new PayResultCallback(activity, purchase));
    }
}
