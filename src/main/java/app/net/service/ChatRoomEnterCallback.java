/*
 * Handles the reply to one room request posted by RoomSessionManager. When the server's count is
 * 1, it makes a billing client call for the same room, clears the cached VIP info and session,
 * posts VipRechargeEvent and shows a success toast. Errors only show a failure toast.
 */
package app.net.service;

import android.widget.Toast;
import com.dratalio.evnelia.R;
import com.dratalio.evnelia.application.MyApplication;

import org.greenrobot.eventbus.EventBus;

import app.billing.BillingManager;
import app.billing.SilentResponseListener;
import app.event.VipRechargeEvent;
import app.im.SessionCleaner;
import app.model.rank.CountBean;
import app.net.callback.ApiCallback;

import app.helper.Helpers;

public class ChatRoomEnterCallback extends ApiCallback<CountBean> {
    public final RoomSessionManager owner;
    public final e.a.a.a.j_2 room;

    public ChatRoomEnterCallback(RoomSessionManager owner, e.a.a.a.j_2 room) {
        this.owner = owner;
        this.room = room;
    }

    @Override
    public void onBizSuccess(CountBean data, String message) {
        // Any count other than 1 is a success with no visible effect.
        if (data.count == 1) {
            // The billing session's manager must be set; a null one throws before any state
            // changes.
            if (owner.roomListener.manager == null) {
                throw new NullPointerException();
            }
            // With no billing client the call is skipped, but the rest still runs.
            if (BillingManager.billingClient != null) {
                e.a.a.a.h_2.a_2 builder = e.a.a.a.h_2.a();
                builder.a = room.b();
                e.a.a.a.h_2 params = builder.a();
                BillingManager.billingClient.a(params, new SilentResponseListener());
            }
            VipManager.getInstance().vipInfo = null;
            SessionCleaner.Holder.instance.clearSession();
            EventBus.getDefault().post(new VipRechargeEvent());
            Helpers.toast(R.string.pay_success, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onBizError(int httpCode, int bizCode, String message, CountBean countBean) {
        // Overriding here bypasses onFailure; an HTTP failure shows the code as -1.
        Helpers.toast(MyApplication.instance.getApplicationContext().getString(R.string.request_failed) + ":" + bizCode, Toast.LENGTH_SHORT);
    }
}
