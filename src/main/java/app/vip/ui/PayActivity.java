/*
 * Payment screen: start passes a list of ids and a type as intent extras. confirm reads the pay
 * method selected in payAdapter. For "googlepay" it looks up the PayHelper SKU entry matching
 * selectedItem's nickname and hands it to PaySdk.client. For codapay or payermax it runs a server
 * chain: submitOrder's response feeds createOrder, which posts to a method-specific endpoint
 * answered by TextCallback or TextRetryCallback. PayListener turns each loaded product into an
 * OrderRequest for verifyPurchase, whose PayResultCallback finishes the flow. selectedItem and
 * payHelper must be set before confirm runs.
 */
package app.vip.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.zlockfour.module.ui.adapter.PayAdapter;

import app.base.BaseActivity;
import app.common.UserSession;
import app.helper.AppHelper;
import app.model.rank.ProfileDetail;
import app.model.rank.TeamInfo;
import app.model.rank.UserBrief;
import app.model.request.CreateOrderRequest;
import app.model.request.OrderRequest;
import app.model.request.SubmitRequest;
import app.net.HttpClient;
import app.net.callback4.ApiCallback;
import app.pay.PayCallback;
import app.pay.PayHelper;
import app.pay.PaySdk;
import app.ui.binding.ChatPanelBinding;
import app.helper.Helpers;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity<ChatPanelBinding> {

	public PayAdapter payAdapter;
	public ProfileDetail selectedItem;
	public PayHelper payHelper;

	public static void start(Context context, ArrayList<String> ids, String type) {
		Intent intent = new Intent(context, PayActivity.class);
		intent.putExtra("ids", ids);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		throw null;
	}

	public void back(View view) {
		finish();
	}

	public void confirm(View view) {
		// Does nothing when there is no adapter or nothing is selected, that is, when
		// selectedPosition is below 0.
		if (payAdapter != null && payAdapter.selectedPosition >= 0) {
			UserBrief userBrief = payAdapter.getItem(payAdapter.selectedPosition);
			String payType = userBrief.name;
			// Pay type names compare case-insensitively; a name matching none of the three
			// branches does nothing.
			if ("googlepay".equalsIgnoreCase(payType)) {
				String productId = selectedItem.nickname; // 需要购买的商品ID
				PayHelper helper = payHelper;
				if (!PaySdk.isAvailable(helper.activity)) {
					Helpers.toast(R.string.text_pay_google_not_supported, Toast.LENGTH_SHORT);
				} else if (helper.skuList != null) {
					e.a.a.a.l_2 sku = null;
					// The search stops at the first entry whose a() equals the product id; if none
					// matches, a toast is shown and no purchase starts.
					for (int i = 0; i < helper.skuList.size(); i++) {
						e.a.a.a.l_2 candidate = helper.skuList.get(i);
						if (productId.equals(candidate.a())) {
							sku = candidate;
							break;
						}
					}
					if (sku == null) {
						Helpers.toast(2131755236, Toast.LENGTH_SHORT);
						return;
					}
					Activity payActivity = helper.activity;
					// Without a PaySdk client nothing is bought, and the toast appears only if
					// PaySdk.callback is set.
					if (PaySdk.client == null) {
						if (PaySdk.callback != null) {
							Helpers.toast(2131755236, Toast.LENGTH_SHORT);
						}
						return;
					}
					// The purchase starts only when the helper's sdk reports ready; otherwise the
					// same callback-dependent toast rule applies.
					if (helper.sdk.isReady()) {
						PaySdk.client.c(payActivity, AppHelper.buildFlowParams(sku));
						return;
					}
					if (PaySdk.callback != null) {
						Helpers.toast(2131755236, Toast.LENGTH_SHORT);
					}
				} else {
					Helpers.toast(2131755236, Toast.LENGTH_SHORT);
				}
			} else if ("codapay".equalsIgnoreCase(payType)) {
				submitOrder(selectedItem.nickname, "codapay");
			} else if ("payermax".equalsIgnoreCase(payType)) {
				submitOrder(selectedItem.nickname, "payermax");
			}
		}
	}

	/**
	 * The activity field must be assigned before onProductsLoaded runs, since every product is
	 * sent to verifyPurchase with it.
	 */
	public class PayListener implements PayCallback {

		public PayActivity activity;

		public void onProductsLoaded(List<e.a.a.a.j_2> products) {
			for (e.a.a.a.j_2 product : products) {
				// 购买验证
				OrderRequest request = new OrderRequest();
				request.token = product.b();
				request.productId = product.c();
				request.userId = UserSession.getUserId();
				verifyPurchase(activity, product, request);
			}
		}
	}

	public void submitOrder(String productId, final String payType) {
		// The loading indicator is hidden in both callback branches; createOrder then shows it
		// again for its own request.
		showLoading();
		SubmitRequest request = new SubmitRequest();
		request.productId = productId;
		request.payType = payType;
		HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/4syOTMz6c8LjKodD3f5Bn9uy4SrIpv2o5N41FV4NUaU=", this, request, new ApiCallback() {
			@Override
			public void onSucceed(Object data, String message) {
				TeamInfo apiResult = (TeamInfo) data;
				hideLoading();
				createOrder(PayActivity.this, apiResult, payType);
			}

			@Override
			public void onFailure(int status, int code, String message, Object data) {
				TeamInfo apiResult = (TeamInfo) data;
				hideLoading();
				Helpers.toast(R.string.text_pay_result_tips_failure, Toast.LENGTH_SHORT);
			}
		});
	}

	public static void createOrder(final PayActivity activity, final TeamInfo item, String payType) {
		CreateOrderRequest request = new CreateOrderRequest();
		request.code = item.code;
		request.userId = UserSession.getUserId();
		// A payType other than these two sends no request and shows no loading indicator.
		if (payType.equals("payermax")) {
			activity.showLoading();
			HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/7Atvlnse4JTttekBGTUJbzer-SJWv1m1ufQet_9TrVg=", activity, request, new TextCallback(activity));
		} else if (payType.equals("codapay")) {
			activity.showLoading();
			// Only codapay sets request.payType, to 0; payermax leaves the value
			// CreateOrderRequest starts with.
			request.payType = 0;
			HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/Mr3i0cibWGf-RvQPA7C0Mxtb92kks7-XPSdPd1GJpVE=", activity, request, new TextRetryCallback(activity));
		}
	}

	public static void verifyPurchase(PayActivity activity, e.a.a.a.j_2 currencyItem, OrderRequest request) {
		// The product item goes into the callback so it can be processed after the server confirms
		// the purchase.
		HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/UUh5GJu-G4og7P-A7V0dPNuy4SrIpv2o5N41FV4NUaU=", activity, request, new PayResultCallback(activity, currencyItem));
	}
}
