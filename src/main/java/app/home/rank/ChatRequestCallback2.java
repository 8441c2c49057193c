/*
 * Handles the reply to a call request started from the hot list. When the reply's flag is set, it
 * starts a video or voice call with the stored room item, chosen by the type string. Otherwise it
 * shows a centered popup from the item_stats layout whose two views are wired to
 * CloseDialogClickListener and OpenDiamondClickListener.
 */
package app.home.rank;

import android.app.Activity;
import android.view.Gravity;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import app.helper.Helpers;

import com.dratalio.evnelia.R;

import app.base.PopupHelper;
import app.model.rank.FlagBean;
import app.model.rank.RoomDetail;
import app.net.service.UserApi;
import app.ui.binding.ItemStatsBinding;

public class ChatRequestCallback2 implements UserApi.LoginCallback {

    public ChatRequestCallback2(HotListFragment owner, String type, RoomDetail item) {
        this.owner = owner;
        this.type = type;
        this.item = item;
    }

    public final RoomDetail item;
    public final HotListFragment owner;
    public final String type;

    @Override
    public void onFailure() {
        // A failed request only shows a short toast; no call is started and no popup is shown.
        Helpers.toast(R.string.text_enter_room_error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(FlagBean param) {
        if (param.flag) {
            String str = type;
            if (str == "videoChat") {
                Helpers.startVideoCall((Activity) HotListFragment.getCurrentContext(owner), item);
            } else if (str == "voiceChat") {
                Helpers.startVoiceCall((Activity) HotListFragment.getCurrentContext(owner), item);
            }
        } else {
            HotListFragment fragment = this.owner;
            FragmentActivity context = fragment.getActivity();
            final PopupHelper popupHelper = new PopupHelper(context);
            popupHelper.layoutId = R.layout.item_stats;
            popupHelper.focusable = true;
            popupHelper.outsideTouchable = true;
            // build must run after the layout id and touch flags are set and before contentView
            // and popupWindow are used below.
            popupHelper.build();
            ItemStatsBinding itemStatsBinding = ItemStatsBinding.bind(popupHelper.contentView);
            // The popup is anchored to the fragment's root view, so the fragment's view must still
            // exist when this reply arrives.
            popupHelper.popupWindow.showAtLocation(fragment.binding.rootView, Gravity.CENTER, 0, 0);
            itemStatsBinding.titleView.setOnClickListener(new CloseDialogClickListener(fragment, popupHelper));
            itemStatsBinding.subtitleView.setOnClickListener(new OpenDiamondClickListener(fragment, popupHelper));
        }
    }
}
