/*
 * Receives follower-list pages for AttentionFragment. Mode 1 means a pull-to-refresh and anything
 * else means load-more. It ends the matching refresh-layout action, updates the adapter and
 * advances the fragment's page counter.
 */
package app.home.rank;

import android.view.View;

import app.model.AppConfig;
import app.net.callback.ApiCallback;

import java.util.List;

public class PageLoadCallback extends ApiCallback<List<AppConfig>> {

    public final AttentionFragment fragment;
    public final int mode;

    public PageLoadCallback(AttentionFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onBizError(int bizCode, int httpCode, String message, List<AppConfig> data) {
        // A failed refresh hides the list and shows the retry header; a failed load-more only
        // stops the footer, so the rows already shown stay.
        if (mode == 1) {
            fragment.binding.refreshLayout.finishRefresh(false);
            fragment.binding.listView.setVisibility(View.GONE);
            fragment.binding.headerBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onBizSuccess(List<AppConfig> data, String message) {
        // The page moves on only when rows arrived, so an empty reply makes the next load-more ask
        // for the same page.
        if (data != null && data.size() > 0) {
            ++fragment.page;
        }
        if (mode == 1) {
            fragment.binding.refreshLayout.finishRefresh();
            fragment.adapter.setNewInstance(data);
            fragment.binding.headerBinding.contentLayout.setVisibility(View.GONE);
        } else {
            fragment.adapter.addData(data);
            fragment.binding.refreshLayout.finishLoadMore(true);
        }
        // Runs in both modes, which restores the list after an earlier refresh error hid it.
        fragment.binding.listView.setVisibility(View.VISIBLE);
    }
}
