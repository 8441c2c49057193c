/*
 * Applies one loaded batch of history messages to the chat list. It stops the refresh spinner,
 * removes matching items already shown on the first load, and inserts the batch at the top. It
 * scrolls to the bottom only on that first load. A null list only stops the spinner and leaves
 * firstLoad set.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.ChatActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MessageListUpdater implements Runnable {
    public final ChatActivity activity;
    public final List messages;

    public MessageListUpdater(ChatActivity chatActivity, List list) {
        this.activity = chatActivity;
        this.messages = list;
    }

    @Override
    public void run() {
        this.activity.binding.refreshLayout.setRefreshing(false);
        if (this.messages != null) {
            ChatActivity atv = this.activity;
            if (atv.firstLoad) {
                int internalCount = atv.adapter.getItemCount();
                if (internalCount > 0) {
                    // Drop already shown copies of the incoming messages
                    for (IMMessage oldMessage : (List<IMMessage>) this.messages) {
                        // Tracks the index for removeAt, since the for-each loop gives none; the
                        // break after removeAt stops iterating the list that was just changed.
                        int foundIndex = 0;
                        for (IMMessage newMessage : this.activity.adapter.getData()) {
                            if (newMessage.isTheSame(oldMessage)) {
                                this.activity.adapter.removeAt(foundIndex);
                                break;
                            }

                            ++foundIndex;
                        }
                    }
                }
            }

            // Example: with [A, B] shown and [B, C] arriving on the first load, B is removed to
            // leave [A], then the batch goes in front to give [B, C, A].
            this.activity.adapter.addData(0, this.messages);
            if (this.activity.firstLoad) {
                this.activity.scrollToBottom();
            }

            this.activity.firstLoad = false;
        }
    }
}
