/*
 * Handles the send-gift reply for a GiftPopup. On code 0 the SendGiftResponse fields become a
 * GiftMsgAttachment. It is sent as a custom IM message to the popup's accountId and sessionType
 * through the popup's activity, which must be a ChatActivity. The popup then closes and reloads
 * its diamonds. Code 9 opens the diamond screen, while other nonzero codes and transport errors
 * show a send_failed toast.
 */
package app.chat.popup;

import android.widget.Toast;
import app.res.StringIds;
import app.callback.JsonHelper;
import app.callback.RequestCallback2;
import app.common.model.ApiResponse;
import app.model.response.SendGiftResponse;
import app.nav.AppNavigator;

import app.helper.Helpers;

import com.dratalio.lockuchat.attach.GiftMsgAttachment;
import com.dratalio.lockuchat.ui.ChatActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class GiftSendCallback implements RequestCallback2 {
    public final GiftPopup dialog;

    public GiftSendCallback(GiftPopup giftPopup) {
        this.dialog = giftPopup;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(String response) {
        ApiResponse resp = JsonHelper.InstanceHolder.instance.parseResponse(response, SendGiftResponse.class);
        if (resp.code != 0) {
            // Only code 9 goes to the diamond screen instead of the failure toast.
            if (resp.code == 9) {
                AppNavigator.InstanceHolder.INSTANCE.openCurrentDiamond(this.dialog.activity);
            } else {
                Helpers.toast(StringIds.send_failed, Toast.LENGTH_SHORT);
            }
        } else {
            SendGiftResponse giftResponse = (SendGiftResponse) resp.data;
            GiftMsgAttachment attachment = new GiftMsgAttachment(giftResponse.giftId, giftResponse.giftName, giftResponse.giftUrl, giftResponse.giftCount, giftResponse.giftDesc, giftResponse.giftPrice, giftResponse.receiverId, giftResponse.senderId);
            GiftPopup gp = this.dialog;
            IMMessage message = MessageBuilder.createCustomMessage(gp.accountId, gp.sessionType, attachment);
            ((ChatActivity) gp.activity).sendMessage(message);
            // The popup is dismissed before loadDiamonds runs; both calls act on the same
            // GiftPopup instance.
            gp.dismiss();
            gp.loadDiamonds();
        }

    }

    @Override
    public void onError(String msg, int code) {
        Helpers.toast(StringIds.send_failed, Toast.LENGTH_SHORT);
    }
}
