/*
 * Places one message into the chat adapter at the position its timestamp calls for, treating the
 * adapter's data as ascending by time.
 */
package app.chat.popup;

import com.dratalio.lockuchat.ui.ChatActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class InsertMessageTask implements Runnable {
    public final ChatActivity activity;
    public final IMMessage message;

    public InsertMessageTask(ChatActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        List<IMMessage> current = activity.adapter.getData();
        // only insert when the list is empty or the message is newer than the first one
        boolean isNewMsg = current.size() == 0 || message.getTime() > current.get(0).getTime();
        if (isNewMsg) {
            int index;
            // Stops at the first entry with a later time; e.g. times 10, 20, 30 and a message at
            // 25 give index 2, and a message at 40 runs off the end and is added at index 3.
            for (index = 0; index < current.size(); index++) {
                IMMessage msg = current.get(index);
                if (message.getTime() < msg.getTime()) {
                    break;
                }
            }
            activity.adapter.addData(index, message);
            activity.adapter.notifyItemChanged(index);
        }
    }
}
