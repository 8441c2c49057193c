/*
 * Keeps the shared static billing client, a singleton instance, an SKU list and three static
 * callbacks for the in-app purchase flow. ensureBillingReady returns false when there is no
 * client, and also returns false after handing a listener to g when the client's b reports false.
 * On a response code of 0, that listener starts a PurchaseQueryTask for type "inapp", then calls
 * queryInAppPurchases and passes any non-null product list to productCallback. queryInAppPurchases
 * returns the list from e("inapp") only when its result code is 0, and null on every other path.
 */
package app.billing2;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.ui.wallet.PayActivity;
import e.a.a.a.c_2;
import e.a.a.a.e_2;
import e.a.a.a.g_2;
import e.a.a.a.j_2;

import java.util.ArrayList;
import java.util.List;

public class BillingManager {
    /**
     * Static and shared by all callers; both ensureBillingReady and queryInAppPurchases return
     * early while it is null.
     */
    public static c_2 billingClient;

    public static final BillingManager instance = new BillingManager();

    /**
     * Handed to each PurchaseQueryTask that the connection listener starts after a response code
     * of 0.
     */
    public ArrayList<String> skus = new ArrayList<>();

    // GP资源目录查询回调通知
    public static ProductListCallback productCallback;

    // GP连接回调通知
    public static BillingConnectionListener connectionListener;

    // 查询结果回调通知
    public static PurchaseUpdateListener purchaseListener;

    /**
     * 是否有可用的play service
     */
    public static boolean isGooglePlayAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        if (googleApiAvailability == null) {
            return false;
        }

        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        // Only ConnectionResult.SUCCESS counts as available; every other result code gives false.
        return (resultCode == ConnectionResult.SUCCESS);
    }

    /**
     * 必要环节的连接状态检测
     *
     * @return 是否已成功建立连接
     */
    public boolean ensureBillingReady() {
        if (null == billingClient) {
            return false;
        }

        /* 未连接时发起连接 */
        if (!billingClient.b()) {
            // The method returns false right after this call, so purchases and products are loaded
            // only from inside this listener's a method, never from this return path.
            billingClient.g(new e_2() {
                // 必须重写
                @Override
                public void b() {
                    if (connectionListener != null) {
                        // 连接监听器须为 PurchaseHolder.BillingConnectionHandler
                        PurchaseHolder.BillingConnectionHandler handler = (PurchaseHolder.BillingConnectionHandler) connectionListener;
                    }
                }

                // 必须重写
                @Override
                public void a(g_2 billingResult) {

                    final int responseCode = billingResult.a;
                    // GP基础服务建立连接成功
                    if (responseCode == 0) {
                        if (connectionListener != null) {
                            PurchaseHolder.BillingConnectionHandler handler = (PurchaseHolder.BillingConnectionHandler) connectionListener;
                        }

                        final PurchaseQueryTask queryTask = new PurchaseQueryTask(BillingManager.this, skus, "inapp");
                        // Calls ensureBillingReady again: it returns true only if b now reports
                        // true; otherwise it starts another g call with a new listener, and this
                        // query is skipped.
                        if (ensureBillingReady()) {
                            queryTask.run();
                        }

                        /* load and set products */
                        final List<j_2> productList = queryInAppPurchases();
                        // productCallback must be a PayActivity.ProductListHandler, or the cast
                        // throws ClassCastException.
                        if (productCallback != null && productList != null) {
                            ((PayActivity.ProductListHandler) productCallback).onProductsLoaded(productList); // 回显商品
                        }
                    } else {
                        if (connectionListener != null) {
                            PurchaseHolder.BillingConnectionHandler handler = (PurchaseHolder.BillingConnectionHandler) connectionListener;
                        }
                    }
                }
            });

            return false;
        }

        return true;
    }

    public List<j_2> queryInAppPurchases() {
        List<j_2> productList = null;

        if (billingClient == null) {
            return null;
        } else if (!billingClient.b()) {
            // 建立监控和连接，异步处理
            ensureBillingReady();
            // For example, with a client whose b returns false, this call starts a g call with a
            // listener, and the caller still gets null here.
            return null;
        }

        j_2.a_2 querySkuDetailsParams =
                billingClient.e("inapp");

        if (querySkuDetailsParams == null) {
            return null;
        }

        final g_2 result = querySkuDetailsParams.b;

        // Only code 0 yields the list; any other code, such as 7, returns null, the same as the
        // early exits, so callers cannot tell these cases apart.
        if (result.a == 0) {
            productList = querySkuDetailsParams.a;
        }

        return productList;
    }
}
