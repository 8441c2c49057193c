/*
 * Handles the reply to a free-chat info request by showing, in a chat view's title bar, how many
 * free chats remain. A code-0 reply is parsed into InfoResponse and the target is cast to
 * ChatViewHolder.ChatViewHolderRef. The formatted title is then written and the bar made visible;
 * a nonzero code or a transport error changes nothing.
 */
package app.callback;

import android.view.View;

import app.res.StringIds;
import app.chat.popup.ChatViewHolder;

import app.common.model.ApiResponse;
import app.model.response.InfoResponse;

public class FreeChatCallback implements RequestCallback2 {

    public final CallManager.InfoCallbackTarget target;
    public FreeChatCallback(CallManager manager, CallManager.InfoCallbackTarget target) {
        this.target = target;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(String body) {
        ApiResponse response = JsonHelper.InstanceHolder.instance.parseResponse(body, InfoResponse.class);
        if (response.code != 0) {
            return;
        }
        InfoResponse data = (InfoResponse) response.data;
        ChatViewHolder.ChatViewHolderRef ref = (ChatViewHolder.ChatViewHolderRef) this.target;
        // The format string receives count as an Integer first and label second.
        String title = String.format(ref.viewHolder.context.getString(StringIds.free_chat_title), Integer.valueOf(data.count), data.label);
        ref.viewHolder.binding.titleBar.titleText.setText(title);
        ref.viewHolder.binding.titleBar.rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error, int code) {
    }
}
