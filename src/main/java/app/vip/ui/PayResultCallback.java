/*
 * Handles the server's reply to a purchase verification. It acts only when the CountBean's count
 * is exactly 1. It then passes the item's b() value to PaySdk.client.a with a PayResultHandler,
 * clears VipManager's cached user info, logs out the NIM session, posts a LogoutEvent and shows a
 * success toast.
 */
package app.vip.ui;

import android.widget.Toast;

import com.dratalio.evnelia.R;

import app.event.LogoutEvent;
import app.im.NimSession;
import app.model.rank.CountBean;
import app.net.VipManager;
import app.net.callback4.ApiCallback;
import app.pay.PayResultHandler;
import app.pay.PaySdk;
import app.helper.Helpers;

public class PayResultCallback extends ApiCallback {

    public final PayActivity activity;
    public final e.a.a.a.j_2 payItem;

    public PayResultCallback(PayActivity activity, e.a.a.a.j_2 payItem) {
        this.activity = activity;
        this.payItem = payItem;
    }

    @Override
    public void onSucceed(Object data, String message) {
        CountBean count = (CountBean) data;
        // The null check avoids unboxing a null count; null, or any value other than 1, leads to
        // no action at all.
        if (count.count != null && count.count == 1) {
            // Without a PaySdk client only this step is skipped; the logout and toast steps below
            // still run.
            if (PaySdk.client != null) {
                e.a.a.a.h_2.a_2 builder = e.a.a.a.h_2.a();
                builder.a = payItem.b();
                e.a.a.a.h_2 params = builder.a();
                PaySdk.client.a(params, new PayResultHandler());
            }

            VipManager.getInstance().userInfo = null;
            NimSession.Holder.INSTANCE.logout();
            m.a.a.c_2.b().g(new LogoutEvent());

            Helpers.toast(R.string.text_pay_result_tips_success, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int status, int code, String message, Object data) {
        CountBean count = (CountBean) data;
    }
}
