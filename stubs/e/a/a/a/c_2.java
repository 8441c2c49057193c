/*
 * Stand-in for Google Play Billing's BillingClient (not served here), under the obfuscated names
 * the app calls. The store it talks to lives in this process: it knows every SKU it is asked
 * for, answers every purchase as not paid unless a test's own call grants the next one, and keeps
 * a bought purchase owned until it is consumed. Answers come on the main thread, as Play's do.
 */
package e.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class c_2 {

    /** The purchases bought and not yet consumed, as the store keeps them for this device. */
    public static final List<j_2> owned = new ArrayList<>();
    /** Every purchase the store issued, consumed or not: the app's server asks the store of them. */
    public static final List<j_2> issued = new java.util.concurrent.CopyOnWriteArrayList<>();
    public static boolean grantNext;

    public final k_2 listener;
    public final Handler main = new Handler(Looper.getMainLooper());
    public boolean connected;

    public c_2(k_2 listener) {
        this.listener = listener;
    }

    /** Lets the next purchase flow be paid: for a test's own call only. */
    public static void grantNextPurchase() {
        grantNext = true;
    }

    /** Is the client connected. */
    public boolean b() {
        return connected;
    }

    /** Connects, then tells the listener. */
    public void g(e_2 stateListener) {
        main.post(() -> {
            connected = true;
            stateListener.a(new g_2(0));
        });
    }

    /** The details of each SKU asked for. */
    public void f(m_2 params, n detailsListener) {
        List<l_2> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new l_2(sku));
        }
        main.post(() -> detailsListener.a(new g_2(connected ? 0 : -1), details));
    }

    /** Runs the purchase flow: paid only when a test granted it, else cancelled by the user (1). */
    public g_2 c(Activity activity, f_2 params) {
        // This returns the outcome itself, and 1 even when disconnected, while Play returns OK
        // once the flow starts and reports the outcome only to the listener.
        j_2 purchase = null;
        if (grantNext && connected) {
            grantNext = false;
            purchase = new j_2(params.sku.a(), UUID.randomUUID().toString(), params.accountId);
            owned.add(purchase);
            issued.add(purchase);
        }
        List<j_2> purchases = purchase == null ? null : List.of(purchase);
        g_2 result = new g_2(purchase == null ? 1 : 0);
        main.post(() -> listener.a(result, purchases));
        return result;
    }

    /** The owned purchases of the type. */
    public j_2.a_2 e(String type) {
        // The type is ignored, so every owned purchase is listed.
        j_2.a_2 result = new j_2.a_2();
        result.b = new g_2(connected ? 0 : -1);
        result.a = connected ? new ArrayList<>(owned) : null;
        return result;
    }

    /** Consumes the purchase of the token, so that its product may be bought again. */
    public void a(h_2 params, i_2 consumeListener) {
        boolean found = owned.removeIf(purchase -> purchase.b().equals(params.token));
        main.post(() -> consumeListener.a(new g_2(found ? 0 : 8), params.token));
    }

    /** Builds the client. */
    public static class a_2 {
        public final Context context;
        public k_2 c;

        public a_2(Context context) {
            this.context = context;
        }

        public c_2 a() {
            return new c_2(c);
        }
    }
}
