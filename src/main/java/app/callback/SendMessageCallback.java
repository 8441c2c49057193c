/*
 * Decides, once the server has checked a pending chat message, whether that message may be sent.
 * The target is cast to ChatActivity.ChatActivityTarget, which supplies the activity, the message
 * and a resend flag. A code-0 reply with freeChat "1" updates the free-chat title, tags the
 * message's remote extension and sends it through the IM SDK's MsgService. Any other freeChat
 * value hides the chat view, shows the diamond popup and marks the message failed, and a nonzero
 * code or a transport error also marks it failed.
 */
package app.callback;

import android.app.Activity;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.dratalio.lockuchat.ui.ChatActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.StringIds;
import app.chat.popup.ChatViewHolder;
import app.chat.popup.DiamondNotEnoughPopup;

import app.common.model.ApiResponse;
import app.model.response.ChatStatusResponse;

import java.util.HashMap;
import java.util.Map;

public class SendMessageCallback implements RequestCallback2 {

    public final CallManager.MessageCallbackTarget target;
    public SendMessageCallback(CallManager manager, CallManager.MessageCallbackTarget target) {
        this.target = target;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String body) {
        ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, ChatStatusResponse.class);
        if (response.code != 0) {
            ChatActivity.ChatActivityTarget failedTarget = (ChatActivity.ChatActivityTarget) this.target;
            ChatActivity.onMessageSendFailed(failedTarget.activity, failedTarget.message);
            return;
        }
        ChatStatusResponse data = (ChatStatusResponse) response.data;
        ChatActivity.ChatActivityTarget chatTarget = (ChatActivity.ChatActivityTarget) this.target;
        // The values are compared as strings, so only exactly "1" allows sending; null or "0"
        // takes the else branch.
        if ("1".equals(data.freeChat)) {
            // Free chat is available: update the title, tag the message and send it.
            ChatViewHolder viewHolder = chatTarget.activity.chatViewHolder;
            String title = String.format(viewHolder.context.getString(StringIds.free_chat_title), Integer.valueOf(data.count), data.label);
            viewHolder.binding.titleBar.titleText.setText(title);
            IMMessage message = chatTarget.message;
            boolean recharged = "1".equals(data.recharged);
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            // A message with no extension gets a new map, so both keys are set before sending.
            if (remoteExtension == null) {
                remoteExtension = new HashMap<>();
            }
            // Example: recharged "1" stores isRecharged "1"; any other value, including null,
            // stores "2".
            remoteExtension.put("isRecharged", recharged ? "1" : "2");
            remoteExtension.put("ignoreVip", "1");
            message.setRemoteExtension(remoteExtension);
            ChatActivity activity = chatTarget.activity;
            IMMessage sendMessage = chatTarget.message;
            boolean resend = chatTarget.resend;
            // resend comes from the target and is passed unchanged to sendMessage.
            NIMClient.getService(MsgService.class).sendMessage(sendMessage, resend);
        } else {
            // No free chat left: hide the free chat bar and show the diamond popup.
            chatTarget.activity.chatViewHolder.hide();
            DiamondNotEnoughPopup popup = chatTarget.activity.diamondNotEnoughPopup;
            PopupWindow popupWindow = popup.popupWindow;
            // The popup is shown only if it exists, is not already showing, and its activity has
            // not been destroyed, which keeps it from opening twice or over a dead activity.
            if (popupWindow != null && !popupWindow.isShowing()) {
                Activity popupActivity = popup.activity;
                if (popupActivity != null && !popupActivity.isDestroyed()) {
                    popup.popupWindow.update();
                    // Centred on the activity's decor view with no offset.
                    popup.popupWindow.showAtLocation(popup.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
            // This runs whether or not the popup appeared, so the message is always marked failed
            // in this branch.
            ChatActivity.onMessageSendFailed(chatTarget.activity, chatTarget.message);
        }
    }

    @Override
    public void onError(String error, int code) {
        ChatActivity.ChatActivityTarget failedTarget = (ChatActivity.ChatActivityTarget) this.target;
        ChatActivity.onMessageSendFailed(failedTarget.activity, failedTarget.message);
    }
}
