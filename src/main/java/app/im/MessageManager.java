package app.im;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Puts a message again into the local conversation, as one just received.
 */
public class MessageManager {

    public void resendMessage(IMMessage message) {
        // Only saves locally and sends nothing. true notifies observers as if the message had been
        // received, and the message keeps its own time.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, message.getTime());
    }

    public static class Holder {
        public static MessageManager instance = new MessageManager();
    }
}
