/*
 * Keeps one shared billing client and its listeners in static fields. When the client's b()
 * returns false, ensureBillingReady starts setup through g() and reports not ready. A setup result
 * code of 0 then queries skuList as "inapp" and hands any in-app purchases to the purchase
 * callback. queryInAppPurchases reads purchases only when the client is ready; otherwise it starts
 * setup and returns null. PurchasesListener forwards purchase updates or shows a failure toast.
 */
package app.billing;

import android.content.Context;

import android.widget.Toast;
import app.helper.Helpers;

import com.dratalio.evnelia.R;
import com.google.android.gms.common.GoogleApiAvailability;

import e.a.a.a.c_2;
import e.a.a.a.e_2;
import e.a.a.a.g_2;
import e.a.a.a.j_2;
import e.a.a.a.k_2;

import app.net.service.RoomSessionManager;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {
    public static final BillingManager instance = new BillingManager();
    public static c_2 billingClient;
    public static c_2.a_2 clientBuilder;
    public static PurchaseCallback purchaseCallback;
    public static ErrorListener errorListener;
    public static BillingStateListener stateListener;

    public ArrayList<String> skuList = new ArrayList<>();

    public static boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        // isGooglePlayServicesAvailable returns 0 when services are usable, so any other code
        // gives false.
        return api != null && api.isGooglePlayServicesAvailable(context) == 0;
    }

    public boolean ensureBillingReady() {
        if (billingClient == null) {
            return false;
        }
        if (!billingClient.b()) {
            // 启动计费客户端。
            billingClient.g(new e_2() {
                @Override
                public void a(g_2 billingSetupResult) {
                    if (billingSetupResult.a == 0) {
                        QueryPurchasesTask task = new QueryPurchasesTask(BillingManager.this, skuList, "inapp");
                        if (ensureBillingReady()) {
                            task.run();
                        }
                        List<j_2> purchases = queryInAppPurchases();
                        // purchaseCallback must be a RoomListListener, or this cast throws.
                        if (purchaseCallback != null && purchases != null) {
                            ((RoomSessionManager.RoomListListener) purchaseCallback).onPurchased(purchases);
                        }
                    }
                }

                @Override
                public void b() {
                }
            });
            return false; // 早期退出，setup完成后调用回调。
        }

        return true;
    }

    public class PurchasesListener implements k_2 {
        public PurchasesListener() {
        }

        @Override
        public void a(g_2 purchaseResult, List<j_2> purchases) {
            if (purchaseCallback == null) return;
            // A code of 0 with a non-null list forwards the purchases; any other outcome shows the
            // pay_failed toast.
            if(purchaseResult.a == 0 && purchases != null){
                ((RoomSessionManager.RoomListListener) purchaseCallback).onPurchased(purchases);
            }else{
                Helpers.toast(R.string.pay_failed, Toast.LENGTH_SHORT);
            }
        }
    }

    public List<j_2> queryInAppPurchases() {
        List<j_2> list = null;

        // Returns null when there is no client, when setup has only just been started, or when the
        // result code is not 0.
        if (billingClient == null) return null;
        if (!billingClient.b()) {
            ensureBillingReady();
        }else{
            j_2.a_2 purchaseResult = billingClient.e("inapp");
            if (purchaseResult != null && purchaseResult.b.a == 0) {
                list = purchaseResult.a;
            }
        }
        return list;
    }


}
