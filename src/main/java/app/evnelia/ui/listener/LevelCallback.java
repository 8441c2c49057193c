/*
 * Handles the result of a level page request made from LevelActivity: the loading indicator is
 * hidden on either outcome, then a non-null page opens the level screen and an error shows a short
 * failure toast.
 */
package app.evnelia.ui.listener;

import android.widget.Toast;

import app.helper.Helpers;

import app.model.rank.PageResult;
import app.net.callback.ApiCallback;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.LevelActivity;

public class LevelCallback extends ApiCallback<PageResult> {
    public final LevelActivity activity;

    public LevelCallback(LevelActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onBizSuccess(PageResult data, String msg) {
        activity.hideLoading();
        // A success that carries no data only closes the loading state and does not navigate.
        if (data != null) {
            LevelActivity.openLevel(activity, data);
        }

    }

    @Override
    public void onBizError(int code, int subCode, String msg, PageResult data) {
        activity.hideLoading();
        Helpers.toast(R.string.level_load_failed, Toast.LENGTH_SHORT);

    }
}
