/*
 * Handles the server's verification reply for one purchase. Only a count of exactly 1 counts as
 * success. On success it consumes the purchase by its channel token, clears the cached vip info,
 * refreshes rooms, passes a new PaySuccessEvent to c_2.b().g and shows a success toast.
 */
package app.ui.pay;

import android.widget.Toast;

import com.dratalio.evnelia.R;

import app.billing.BillingHelper;
import app.billing.ConsumeListener;
import app.net.callback8.JsonCallback;
import app.net.client2.VipManager;
import app.helper.Helpers;
import base.user.UserConfig;
import app.model.rank.CountBean;
import common.event.PaySuccessEvent;
import e.a.a.a.h_2;
import e.a.a.a.j_2;

import m.a.a.c_2;

public class PayResultCallback extends JsonCallback<CountBean> {
    public final PayActivity activity;
    public final j_2 channel;

    public PayResultCallback(PayActivity activity, j_2 channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onError(int code, int count, String message, CountBean data) {
    }

    @Override
    public void onSuccess(CountBean data, String message) {
        // The null check must come first, because comparing the boxed count with 1 unboxes it; a
        // count of 0, 2 or null does nothing.
        if (null != data.count && 1 == data.count) {
            // consume the verified purchase
            if (BillingHelper.client != null) {
                h_2.a_2 builder = h_2.a();
                builder.a = channel.b();
                h_2 params = builder.a();
                BillingHelper.client.a(params, new ConsumeListener());
            }
            // Clearing vipInfo drops the value held from before the purchase.
            VipManager.getInstance().vipInfo = null;
            UserConfig.Holder.INSTANCE.safeUpdateRooms();
            c_2.b().g(new PaySuccessEvent());
            Helpers.toast(R.string.payment_success_tips, Toast.LENGTH_SHORT);
        }
    }
}
