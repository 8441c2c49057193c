/*
 * Fills the activity's banner adapter with the TagBean list from the reply.
 */
package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import app.model.rank.TagBean;
import app.net.callback.ApiCallback;

import java.util.List;

public class VipGoodsCallback extends ApiCallback<List<TagBean>> {

    public final VipGoodsListActivity activity;

    public VipGoodsCallback(VipGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TagBean> data, String responseBody) {
        // setNewInstance replaces the adapter's whole data set. A null list leaves the current
        // items, and a failure changes nothing.
        if (data != null) {
            activity.bannerAdapter.setNewInstance(data);
        }
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String responseString, List<TagBean> errData) {
    }

}
