package com.dratalio.evnelia.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratalio.evnelia.module.ui.adapter.PayAdapter;

import app.base.BaseActivity;
import app.billing.BillingManager;
import app.billing.BillingSession;
import app.billing.QueryPurchasesTask;
import app.common.ApiConfig;
import app.evnelia.ui.listener.PayCenterH5Callback;
import app.evnelia.ui.listener.PayCenterItemClickListener;
import app.evnelia.ui.listener.PayCenterOrderCallback;
import app.model.rank.UserBrief;
import app.model.request.SubmitRequest;
import app.net.callback.ApiCallback;
import app.net.service.HttpClient;
import app.net.service.RoomSessionManager;
import app.ui.binding.ChatPanelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay center: lists the pay methods for one product, creates the order on the server and hands it
 * to Play or the server's page.
 */
public class PayCenterActivity extends BaseActivity<ChatPanelBinding> {

    public PayAdapter payAdapter;
    public BillingSession billingSession;
    public String productId;

    /**
     * The receiver reads the "ids" and "type" extras; keep these keys in step with it. The ids are
     * every product's SKU, for Play to describe; productId is the one to buy.
     */
    public static void start(Context context, ArrayList<String> nodes, String id, String productId) {
        Intent intent = new Intent(context, PayCenterActivity.class);
        intent.putExtra("ids", nodes);
        intent.putExtra("type", id);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * Lists the pay methods and connects to Play, which describes the SKUs and has the purchases
     * that are owned and not consumed verified again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the caller did not pass a product.
        productId = getIntent().getStringExtra("productId");
        ArrayList<String> ids = getIntent().getStringArrayListExtra("ids");
        // Starts empty; PayMethodsCallback fills it.
        payAdapter = new PayAdapter(null);
        payAdapter.setOnItemClickListener(new PayCenterItemClickListener(this));
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.itemList.setAdapter(payAdapter);
        // The billing session gets a listener bound to the shared session manager, and the
        // manager's roomListener points back at this session. Each new pay screen replaces that
        // roomListener.
        RoomSessionManager sessionManager = RoomSessionManager.Holder.instance;
        billingSession = new BillingSession(this, sessionManager.new RoomListListener());
        sessionManager.roomListener = billingSession;
        // The SKU list must be set before the purchase query below.
        billingSession.manager.skuList = ids;
        // The owned-purchase query runs only if billing is ready right now. "inapp" is Play's type
        // for one-time products.
        if (billingSession.manager.ensureBillingReady()) {
            new QueryPurchasesTask(billingSession.manager, ids, "inapp").run();
        }
        HttpClient.getInstance().postJson(ApiConfig.PAY_METHODS, this, new Object(), new PayMethodsCallback(this));
    }

    public void back(View view) {

        finish();
    }

    /**
     * Creates the order on the server: Google Play then buys it, another method pays it on the
     * server's page. The name is compared without regard to case.
     */
    public void confirm(View view) {
        // No selected method: nothing is sent and no loading view appears.
        if (payAdapter == null || payAdapter.selectedPosition < 0) {
            return;
        }

        UserBrief brief = payAdapter.getItem(payAdapter.selectedPosition);
        String payName = brief.name;
        showLoading();
        SubmitRequest request = new SubmitRequest();
        request.productId = productId;
        request.payType = payName;
        // Both branches post to the same path with the same body. Only the callback differs. The
        // Play callback also needs productId to start the purchase.
        if ("googlepay".equalsIgnoreCase(payName)) {
            HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/4syOTMz6c8LjKodD3f5Bn9uy4SrIpv2o5N41FV4NUaU=", this, request, new PayCenterOrderCallback(this, productId));
        } else {
            HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/4syOTMz6c8LjKodD3f5Bn9uy4SrIpv2o5N41FV4NUaU=", this, request, new PayCenterH5Callback(this));
        }
    }

    /**
     * The pay methods into the list.
     */
    public static class PayMethodsCallback extends ApiCallback<List<UserBrief>> {

        public final PayCenterActivity activity;

        public PayMethodsCallback(PayCenterActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(List<UserBrief> data, String message) {
            // Replaces the whole list. The selected position is not reset here.
            activity.payAdapter.setNewInstance(data);
        }
    }
}
