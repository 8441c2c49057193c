/*
 * Binds a call record message as a tappable row whose icon shows the call type, and starts a new
 * call of that type when the row is tapped. Everywhere in this class a call type of 1 selects
 * voice and any other value selects video. The tap asks CallManager to start the chat, opens the
 * voice or video call screen only from its success callback, and shows a toast on failure.
 */
package app.chat.item;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.evnelia.R;
import com.dratalio.lockuchat.attach.StrategyAVMsgAttachment;
import com.dratalio.lockuchat.ui.ChatActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.callback.CallManager;
import app.model.response.CallResponse;
import app.res.DrawableIds2;
import app.res.LayoutIds;
import app.res.StringIds;
import chat.ui.binding.ChatTextMessageBinding;
import app.chat.core.util.ResourceUtil;
import app.helper.Helpers;

public class AvCallMsgItem extends ChatItemProvider{
    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_audio_video;
    }

    @Override
    public int getItemViewType() {
        return 6;
    }



    @Override
    public void convert(BaseViewHolder holder, Object data) {
        IMMessage item = (IMMessage) data;
        ChatTextMessageBinding viewBinding = ChatTextMessageBinding.bind(holder.itemView);
        StrategyAVMsgAttachment strategyAvCallAttachment = (StrategyAVMsgAttachment) item.getAttachment();
        if (isLeft(item)){
            viewBinding.rightTypeIcon.setVisibility(View.GONE);
            viewBinding.leftTypeIcon.setVisibility(View.VISIBLE);
            // The voice icon is the same on both sides; only the video icon has separate left and
            // right versions.
            if (strategyAvCallAttachment.getCallType()==1){
                viewBinding.leftTypeIcon.setImageResource(DrawableIds2.icon_chat_msg_audio);
            }else {
                viewBinding.leftTypeIcon.setImageResource(DrawableIds2.icon_chat_msg_video_left);
            }
        }else {
            viewBinding.rightTypeIcon.setVisibility(View.VISIBLE);
            viewBinding.leftTypeIcon.setVisibility(View.GONE);
            if (strategyAvCallAttachment.getCallType()==1){
                viewBinding.rightTypeIcon.setImageResource(DrawableIds2.icon_chat_msg_audio);
            }else {
                viewBinding.rightTypeIcon.setImageResource(DrawableIds2.icon_chat_msg_video_right);
            }
        }
        viewBinding.messageText.setText(ResourceUtil.getString(StringIds.click_to_call_back_now));
        // The lambda captures this row's attachment at bind time, and each rebind of a recycled
        // row replaces the listener.
        viewBinding.rootView.setOnClickListener(v -> callBack(strategyAvCallAttachment.getCallType()));
        viewBinding.rootView.setGravity(isLeft(item)?Gravity.LEFT: Gravity.RIGHT);
    }

    /** Calls the chat's host back, once the server allows it, on the screen of the call's type. */
    public void callBack(int callType) {
        // The context must be a ChatActivity, because the peer comes from its user field; any
        // other host context throws ClassCastException here.
        ChatActivity activity = (ChatActivity) getContext();
        CallManager.ResultCallback callback = new CallManager.ResultCallback() {
            @Override
            public void onSuccess(CallResponse response) {
                if (callType == 1) {
                    Helpers.startVoiceCall(activity, activity.user);
                } else {
                    Helpers.startVideoCall(activity, activity.user);
                }
            }

            @Override
            public void onFailed() {
                Helpers.toast(R.string.text_enter_room_error, Toast.LENGTH_SHORT);
            }
        };
        // The request and the call screen opened on success use the same type check, so a type
        // other than 1 requests video and then opens the video screen.
        if (callType == 1) {
            CallManager.getInstance().startVoiceChat(activity, activity.user.userId, callback);
        } else {
            CallManager.getInstance().startVideoChat(activity, activity.user.userId, callback);
        }
    }
}
