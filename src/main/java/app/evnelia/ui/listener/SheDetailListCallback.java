/*
 * Passes a ContactBrief list reply to SheDetailActivity.showList. Failures use the inherited
 * ApiCallback behaviour.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.rank.ContactBrief;
import app.net.callback.ApiCallback;

import java.util.List;

public class SheDetailListCallback extends ApiCallback<List<ContactBrief>> {

    public final SheDetailActivity activity;

    public SheDetailListCallback(SheDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ContactBrief> data, String responseBody) {
        SheDetailActivity.showList(activity, data);
    }

}
