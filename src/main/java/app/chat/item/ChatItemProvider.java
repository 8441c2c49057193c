package app.chat.item;

import android.app.Activity;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Base of the chat's row providers: received messages are drawn on the left.
 */
public abstract class ChatItemProvider extends BaseItemProvider<Object> {

    public static boolean isLeftMessage(IMMessage message) {
        // Only incoming messages are drawn on the left; outgoing ones go on the right.
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public boolean isLeft(IMMessage message) {
        return isLeftMessage(message);
    }

    /** The peer's message, drawn on the left: the same as isLeft. */
    public boolean isSelfMessage(IMMessage message) {
        return isLeftMessage(message);
    }

    public Activity getActivity() {
        // Throws ClassCastException when the provider's context is not an Activity.
        return (Activity) context;
    }

    /** Fetches the message's file, then tells the callback. */
    public void downloadAttachment(IMMessage message, RequestCallback<Void> callback) {
        // The false argument asks for the full file, not a thumbnail; the callback gets the
        // result.
        NIMClient.getService(MsgService.class).downloadAttachment(message, false).setCallback(callback);
    }
}
