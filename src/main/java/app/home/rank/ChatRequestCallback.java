/*
 * Handles UserApi's reply to a chat request made from the attention list. When the flag is set, it
 * starts a video or voice call with the chosen user. Otherwise it shows a centered popup whose
 * title dismisses it and whose subtitle opens the diamond screen. A request failure only shows a
 * toast.
 */
package app.home.rank;

import android.app.Activity;
import android.view.Gravity;
import android.widget.RelativeLayout;

import android.widget.Toast;
import app.helper.Helpers;
import androidx.fragment.app.FragmentActivity;

import app.base.PopupHelper;
import app.model.AppConfig;
import app.model.rank.FlagBean;
import app.net.service.UserApi;
import app.ui.binding.ItemStatsBinding;
import com.dratalio.evnelia.R;

public class ChatRequestCallback implements UserApi.LoginCallback {
    public final AttentionFragment fragment;
    public final String chatType;
    public final AppConfig invitedItem;

    public ChatRequestCallback(AttentionFragment fragment, String chatType, AppConfig invitedItem) {
        this.fragment = fragment;
        this.chatType = chatType;
        this.invitedItem = invitedItem;
    }

    @Override
    public void onFailure() {
        Helpers.toast(R.string.text_enter_room_error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(FlagBean flagBean) {
        if (flagBean.flag) {
            // chatType is compared by reference; AttentionFragment passes the literal "videoChat".
            // Any other value starts no call.
            if (chatType == "videoChat") {
                // The fragment's context is cast to Activity, so it must be one for the call to
                // start.
                Helpers.startVideoCall((Activity) AttentionFragment.getVideoChatContext(fragment), invitedItem);
            } else if (chatType == "voiceChat") {
                Helpers.startVoiceCall((Activity) AttentionFragment.getVoiceChatContext(fragment), invitedItem);
            }
        } else {
            final FragmentActivity activity = fragment.getActivity();
            // Layout and touch flags are set on the helper before build(); the binding is then
            // taken from its contentView.
            final PopupHelper dialog = new PopupHelper(activity);
            dialog.layoutId = R.layout.item_stats;
            dialog.focusable = true;
            dialog.outsideTouchable = true;
            dialog.build();

            final ItemStatsBinding binding = ItemStatsBinding.bind(dialog.contentView);
            final RelativeLayout parent = fragment.binding.rootView;

            // Anchored to the fragment's root view with no offset.
            dialog.popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            binding.titleView.setOnClickListener(new DismissClickListener(fragment, dialog));
            binding.subtitleView.setOnClickListener(new DiamondClickListener(fragment, dialog));
        }
    }


}
