/*
 * Handles the detail reply for SheDetailActivity. Data is passed to showDetail, and a failure
 * swaps the visible sections.
 */
package app.evnelia.ui.listener;

import android.view.View;

import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import app.model.AppConfig;
import app.net.callback.ApiCallback;
import app.ui.binding.MainContentBinding;

public class SheDetailCallback extends ApiCallback<AppConfig> {

    public final SheDetailActivity activity;

    public SheDetailCallback(SheDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppConfig data, String responseBody) {
        SheDetailActivity.showDetail(activity, data);
    }

    @Override
    public void onFailure(int errorCode, int statusCode, String responseString, AppConfig errData) {
        ((MainContentBinding) SheDetailActivity.getBinding(activity)).panelBinding.contentLayout.setVisibility(View.GONE);
        // On failure, the panel and overlay content and the scroll view are hidden, and only the
        // section content is shown.
        activity.binding.overlayBinding.contentLayout.setVisibility(View.GONE);
        activity.binding.sectionBinding.contentLayout.setVisibility(View.VISIBLE);
        activity.binding.scrollView.setVisibility(View.GONE);
    }

}
