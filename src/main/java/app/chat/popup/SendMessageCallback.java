/*
 * Handles a message-list query result for one chat message: the message is marked failed in every
 * case, saved locally when the query reports a code other than 200 or returns no messages, and its
 * row in the chat list is redrawn.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.ChatActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class SendMessageCallback extends RequestCallbackWrapper {
    public final ChatActivity activity;
    public final IMMessage message;

    public SendMessageCallback(ChatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onResult(int i, Object o, Throwable throwable) {
        List<IMMessage> messages = (List<IMMessage>) o;
        message.setStatus(MsgStatusEnum.fail);
        // keep a local copy when the lookup failed or found nothing
        if (i != 200 || messages == null || messages.size() == 0) {
            MsgService msgService = NIMClient.getService(MsgService.class);
            msgService.saveMessageToLocalEx(message, false, System.currentTimeMillis());
        }
        // Redraws just the message's row when its uuid is found within the adapter's range,
        // otherwise refreshes the whole list.
        int index = ChatActivity.indexOfMessage(activity, message.getUuid());
        if (index >= 0 && index < activity.adapter.getItemCount()) {
            activity.adapter.notifyItemChanged(index);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
