/*
 * Handles a pay-center request whose result opens a web page. The loading indicator is hidden on
 * either outcome, and success opens H5Activity with the returned item's title as its argument.
 */
package app.evnelia.ui.listener;

import app.model.rank.TimedItem;
import app.net.callback.ApiCallback;

import com.dratalio.evnelia.module.ui.activity.H5Activity;
import com.dratalio.evnelia.module.ui.activity.PayCenterActivity;

public class PayCenterH5Callback extends ApiCallback<TimedItem> {
    public PayCenterH5Callback(PayCenterActivity activity) {
        this.activity = activity;
    }

    public final PayCenterActivity activity;

    @Override
    public void onBizSuccess(TimedItem data, String msg) {
        activity.hideLoading();
        H5Activity.open(activity, data.title, true);
    }

    @Override
    public void onBizError(int code, int subCode, String msg, TimedItem data) {
        // On error no message is shown; only the loading state is closed.
        activity.hideLoading();
    }
}
