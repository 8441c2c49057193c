/*
 * Receives the server reply to a send-gift request made from an ask-for-gift message. On success
 * it turns the returned gift details into a custom gift attachment and sends it as a one-to-one
 * chat message to the provider's user. Code 9 opens the current-diamond screen, and any other code
 * shows a send-failed toast.
 */
package app.chat.item;

import android.widget.Toast;

import com.dratalio.lockuchat.attach.GiftMsgAttachment;
import com.dratalio.lockuchat.ui.ChatActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.StringIds;
import app.callback.JsonHelper;
import app.callback.RequestCallback2;
import app.common.model.ApiResponse;
import app.model.response.SendGiftResponse;
import app.nav.AppNavigator;
import app.util.Logger;
import app.helper.Helpers;

public class SendGiftResultListener implements RequestCallback2 {
    public final AskGiftItemProvider askGiftProvider;

    public SendGiftResultListener(AskGiftItemProvider provider) {
        this.askGiftProvider = provider;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String responseJson) {
        Logger.log("sendGift=", "" + responseJson);
        // The raw JSON is logged first and then parsed into an ApiResponse whose data holds the
        // gift details.
        ApiResponse<SendGiftResponse> response = JsonHelper.InstanceHolder.instance.parseResponse(responseJson, SendGiftResponse.class);

        switch (response.code) {
            case 0: {
                SendGiftResponse data = response.data;
                // Every attachment field is copied from the response, so the chat message shows
                // what the server returned.
                GiftMsgAttachment attachment =
                        new GiftMsgAttachment(data.giftId, data.giftName, data.giftUrl, data.giftCount, data.giftDesc,
                                data.giftPrice, data.receiverId, data.senderId);
                IMMessage imMessage = MessageBuilder.createCustomMessage(askGiftProvider.user.accid,
                        SessionTypeEnum.P2P, attachment);
                ((ChatActivity) askGiftProvider.getActivity()).sendMessage(imMessage);
                break;
            }
            case 9:
                AppNavigator.getInstance().openCurrentDiamond(askGiftProvider.getActivity());
                break;
            default:
                Helpers.toast(StringIds.send_failed, Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public void onError(String errorMessage, int errorCode) {
        Helpers.toast(StringIds.send_failed, Toast.LENGTH_SHORT);
    }
}
