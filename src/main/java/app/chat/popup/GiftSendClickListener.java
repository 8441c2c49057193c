/*
 * Sends the selected gift when the popup's send button is clicked. With no gift selected it only
 * shows a please_select_gift toast. Otherwise it builds a SendGiftRequest with the recipient's
 * userId and the gift id. It posts the request through HttpClient, wrapping a GiftSendCallback in
 * a RegisterCallback so the reply lands there.
 */
package app.chat.popup;

import android.app.Activity;
import android.view.View;

import android.widget.Toast;
import app.res.StringIds;
import app.callback.ChatClient;
import app.callback.GiftSendApi;
import app.model.request.SendGiftRequest;
import app.account.RegisterRequest;
import app.net.service.HttpClient;

import app.helper.Helpers;

public class GiftSendClickListener implements View.OnClickListener {
    public final GiftPopup dialog;

    public GiftSendClickListener(GiftPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.gift == null) {
            Helpers.toast(StringIds.please_select_gift, Toast.LENGTH_SHORT);
        } else {
            SendGiftRequest request = new SendGiftRequest();
            request.toUserId = dialog.userInfo.userId;
            request.giftId = dialog.gift.id;
            GiftSendApi client = ChatClient.InstanceHolder.instance.client;
            GiftSendCallback listener = new GiftSendCallback(dialog);
            Activity activity = dialog.activity;
            // The shared client must be a RegisterRequest, because RegisterCallback is an inner
            // class created from that instance.
            RegisterRequest apiClient = (RegisterRequest) client;
            if (apiClient == null) {
                throw null;
            }
            HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/bnjJQp4X4GXN7Kcjyk2FXg==", activity, request, apiClient.new RegisterCallback(listener));
        }
    }
}
