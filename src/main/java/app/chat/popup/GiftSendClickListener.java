package app.chat.popup;

import android.app.Activity;
import android.view.View;

import app.res.StringIds;
import app.callback.ChatClient;
import app.callback.GiftSendApi;
import app.core.chat.model.request.SendGiftRequest;
import app.core.net.api.ApiClient;
import app.net.service.HttpClient;

import support.ui.ToastUtils;

public class GiftSendClickListener implements View.OnClickListener {
    public final GiftPopup dialog;

    public GiftSendClickListener(GiftPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Without a selected gift a hint is shown and nothing is sent.
        if (dialog.giftData == null) {
            ToastUtils.show(StringIds.please_select_gift, 0);
        } else {
            SendGiftRequest request = new SendGiftRequest();
            // The receiver comes from giftInfo and the gift from giftData.
            request.receiverId = dialog.giftInfo.uid;
            request.giftId = dialog.giftData.id;
            GiftSendApi client = ChatClient.InstanceHolder.INSTANCE.api;
            GiftSendCallback listener = new GiftSendCallback(dialog);
            Activity activity = dialog.activity;
            ApiClient apiClient = (ApiClient) client;
            if (apiClient == null) {
                throw null;
            }
            // Replies go through GiftSendCallback, which may redirect to the diamond screen on
            // code 9.
            HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/bnjJQp4X4GXN7Kcjyk2FXg==", activity, request, apiClient.new CallbackWrapper(listener));
        }
    }
}
