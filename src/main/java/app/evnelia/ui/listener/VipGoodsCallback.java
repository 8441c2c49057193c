package app.evnelia.ui.listener;

import com.dratalio.evnelia.module.ui.activity.VipGoodsListActivity;

import app.net.callback.ApiCallback;

import java.util.List;

public class VipGoodsCallback extends ApiCallback<List> {

    public final VipGoodsListActivity activity;

    public VipGoodsCallback(VipGoodsListActivity activity) {
        this.activity = activity;
    }

    /**
     * A null list leaves the current items; a non-null one replaces them.
     */
    @Override
    public void onSuccess(List data, String responseBody) {
        if (data != null) {
            activity.bannerAdapter.setNewInstance(data);
        }
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String responseString, List errData) {
    }

}
