/*
 * Handles the result of saying hi to a user from the detail screen. Success swaps the like image
 * for the follow image, posts a HiEvent for the user and sends a greeting text to the account held
 * by the activity's dialog helper. Errors are chosen by sub-code: 14 opens a centered popup whose
 * two views close it or lead to VIP goods, 27 is silent, and any other code shows a failure toast.
 */
package app.evnelia.ui.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.helper.Helpers;

import app.base.PopupHelper;
import app.event.HiEvent;
import app.model.rank.IdBean;
import app.net.callback.ApiCallback;
import app.ui.binding.ItemCountsBinding;

import com.dratalio.evnelia.R;
import com.dratalio.evnelia.module.ui.activity.SheDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class SheDetailGiftCallback extends ApiCallback<IdBean> {
    public SheDetailGiftCallback(SheDetailActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    public final SheDetailActivity activity;
    public final String userId;

    @Override
    public void onBizSuccess(IdBean data, String msg) {
        Helpers.toast(R.string.say_hi_success, Toast.LENGTH_SHORT);
        SheDetailActivity.getBindingForGift(activity).likeImage.setVisibility(View.GONE);
        activity.binding.followImage.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new HiEvent(userId));
        // The send result goes to EmptyRequestCallback, so a failed greeting gives no feedback.
        Helpers.sendText(activity.dialogHelper.accountId, activity.getString(R.string.say_hi_text), activity.dialogHelper.nickname, false, new EmptyRequestCallback(this));
    }

    @Override
    public void onBizError(int code, int subCode, String msg, IdBean data) {
        if (subCode == 14) {
            // show the two-button popup centered over the page
            PopupHelper popup = new PopupHelper(activity);
            popup.layoutId = R.layout.popup_vip_only;
            popup.focusable = true;
            popup.outsideTouchable = true;
            // The settings are assigned before build(), and contentView and popupWindow are read
            // only after it.
            popup.build();
            ItemCountsBinding dialogBinding = ItemCountsBinding.bind(popup.contentView);
            RelativeLayout root = activity.binding.rootView;
            popup.popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
            dialogBinding.titleView.setOnClickListener(new SheDetailCloseClickListener(activity, popup));
            dialogBinding.subtitleView.setOnClickListener(new VipGoodsClickListener(activity, popup));
        } else if (subCode != 27) {
            Helpers.toast(R.string.say_hi_failed, Toast.LENGTH_SHORT);
        }
    }
}
