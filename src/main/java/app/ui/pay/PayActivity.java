/*
 * Runs the purchase screen. confirm reads the chosen method's name from the adapter. For
 * "googlepay" it starts a billing flow through BillingHelper.client. For "codapay" and "payermax"
 * it posts a CreateOrderRequest, and on success createPayment posts a PayOrderRequest to an
 * endpoint chosen by type. Items given to PayChannelsCallback.submitAll each become one
 * VerifyPurchaseRequest, sent through submitOrder and answered by a PayResultCallback. Loading is
 * shown before each server request and hidden by the callbacks.
 */
package app.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlocktwo.module.ui.adapter.PayAdapter;

import app.base.BaseActivity;
import app.billing.BillingHelper;
import app.billing.PayManager;
import app.billing.PurchaseListener;
import app.helper.AppHelper;
import app.net.callback8.JsonCallback;
import app.net.client2.HttpClient;
import app.ui.binding.ChatPanelBinding;
import app.helper.Helpers;
import common.bean.request.CreateOrderRequest;
import common.bean.request.PayOrderRequest;
import common.bean.request.VerifyPurchaseRequest;
import app.model.rank.ProfileDetail;
import app.model.rank.TeamInfo;
import common.util.ClientInfo;
import e.a.a.a.f_2;
import e.a.a.a.j_2;
import e.a.a.a.l_2;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity<ChatPanelBinding> {
    /**
     * The receiving screen must read the list and the type under the keys "ids" and "type".
     */
    public static void launch(Context context, ArrayList<String> ids, String type) {
        final Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("ids", ids);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The response's code becomes the order code. A type other than "payermax" or "codapay" sends
     * nothing and shows no loading. Only codapay sets mode to 0; payermax leaves mode at the
     * request's default.
     */
    public static void createPayment(PayActivity activity, TeamInfo product, String type) {
        final PayOrderRequest order = new PayOrderRequest();
        order.code = product.code;
        order.clientInfo = ClientInfo.current();

        // equals is called on type, so a null type throws before any request is made.
        if (type.equals("payermax")) {
            activity.showLoading();
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/7Atvlnse4JTttekBGTUJbzer-SJWv1m1ufQet_9TrVg=", activity, order, new PayOrderCallback(activity));
        } else if(type.equals("codapay")) {
            activity.showLoading();
            order.mode = 0;
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Mr3i0cibWGf-RvQPA7C0Mxtb92kks7-XPSdPd1GJpVE=", activity, order, new PayOrderRetryCallback(activity));
        }
    }

    /**
     * The channel is passed to PayResultCallback so that, after the server replies, it can use
     * channel.b(), the same value sent here as the token.
     */
    public static void submitOrder(PayActivity activity, j_2 channel, VerifyPurchaseRequest order) {
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/UUh5GJu-G4og7P-A7V0dPNuy4SrIpv2o5N41FV4NUaU=", activity, order, new PayResultCallback(activity, channel));
    }

    /**
     * The callback posts through its own activity field, not the enclosing instance, so that field
     * must be assigned before submitAll is called.
     */
    public class PayChannelsCallback implements PurchaseListener {
        public PayActivity activity;

        @Override
        public void submitAll(List<j_2> channels) {
            // Each item gets its own request and its own result callback, so replies are handled
            // independently; an empty list sends nothing.
            for (j_2 channel : channels) {
                VerifyPurchaseRequest order = new VerifyPurchaseRequest();
                order.token = channel.b();
                order.purchaseId = channel.c();
                order.clientInfo = ClientInfo.current();
                submitOrder(activity, channel, order);
            }
        }
    }

    public PayAdapter adapter;
    public ProfileDetail selectedMethod;
    public PayManager payManager;

    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    public void confirm(View view) {
        // Same guard as in MyDiamondActivity: the adapter must exist and a row must be selected.
        if (this.adapter == null || this.adapter.selectedPosition < 0) return;
        final String name = this.adapter.getItem(this.adapter.selectedPosition).name;
        // Method names are compared ignoring case; a name matching none of the three branches does
        // nothing.
        if ("googlepay".equalsIgnoreCase(name)) {
            // selectedMethod must be set before confirm runs; its nickname is the product id to
            // look for.
            final String productId = this.selectedMethod.nickname;
            // If billing is unsupported, the user gets error1. If the product list is not loaded
            // or has no matching product, the user gets error2.
            if (!BillingHelper.isSupported(this.payManager.activity)) {
                Helpers.toast(R.string.payment_manager_error1, Toast.LENGTH_SHORT);
            } else if (this.payManager.products == null) {
                Helpers.toast(R.string.payment_manager_error2, Toast.LENGTH_SHORT);
            } else {
                l_2 channel = null;
                // Linear search in list order; the first product whose a() equals productId wins
                // and the loop stops.
                for (int i = 0; i < this.payManager.products.size(); i += 1) {
                    final l_2 item = this.payManager.products.get(i);
                    if (productId.equals(item.a())) {
                        channel = item;
                        break;
                    }
                }
                if (channel == null) {
                    Helpers.toast(R.string.payment_manager_error2, Toast.LENGTH_SHORT);
                } else if (BillingHelper.client == null || !this.payManager.billingHelper.isReady()) {
                    // the failure is only reported while a purchase listener is set
                    if (BillingHelper.listener != null) {
                        Helpers.toast(R.string.payment_manager_error2, Toast.LENGTH_SHORT);
                    }
                } else {
                    // The flow is started on payManager.activity, not on this activity.
                    final f_2 params = AppHelper.createFlowParams(channel);
                    BillingHelper.client.c(this.payManager.activity, params);
                }
            }
        } else if ("codapay".equalsIgnoreCase(name)) {
            requestPayment(this.selectedMethod.nickname, "codapay");
        } else if ("payermax".equalsIgnoreCase(name)) {
            requestPayment(this.selectedMethod.nickname, "payermax");
        }
    }

    /**
     * First of two requests. The TeamInfo returned here supplies the code that createPayment sends
     * in the second request. Loading is hidden on success, then shown again by createPayment for
     * the second request.
     */
    public void requestPayment(final String productCode, final String type) {
        this.showLoading();
        final CreateOrderRequest order = new CreateOrderRequest();
        order.productCode = productCode;
        order.payType = type;
        HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/4syOTMz6c8LjKodD3f5Bn9uy4SrIpv2o5N41FV4NUaU=", this, order, new JsonCallback<TeamInfo>() {
            @Override
            public void onSuccess(TeamInfo data, String message) {
                hideLoading();
                createPayment(PayActivity.this, data, type);
            }

            @Override
            public void onError(int code, int count, String message, TeamInfo data) {
                hideLoading();
                // Any failure ends the flow with one generic toast; nothing is retried.
                Helpers.toast(R.string.img_url_loaderror, Toast.LENGTH_SHORT);
            }
        });
    }
}
