/*
 * Handles taps on the send button inside an ask-for-gift grid. It reads the tapped gift, posts a
 * send-gift request addressed to the chat partner held by the provider, and hands the server reply
 * to SendGiftResultListener. The provider supplies the recipient, the context and later the
 * activity, so it must outlive the request.
 */
package app.chat.item;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratalio.lockuchat.adapter.AskGiftAdapter;
import com.dratalio.lockuchat.bean.AskForGifts;

import app.res.ViewIds;
import app.account.RegisterRequest;
import app.callback.ChatClient;
import app.callback.GiftSendApi;
import app.model.request.SendGiftRequest;
import app.net.service.HttpClient;

public class AskGiftClickListener implements OnItemChildClickListener {
    public final AskGiftItemProvider askGiftProvider;
    public final AskGiftAdapter adapter;

    public AskGiftClickListener(AskGiftItemProvider provider, AskGiftAdapter askadapter) {

        this.askGiftProvider = provider;
        this.adapter = askadapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapters, View view, final int position) {
        // Other child views registered on the adapter are ignored, and only the send button starts
        // a request.
        if (view.getId() == ViewIds.tv_send_gift) {
            AskForGifts data = this.adapter.getItem(position);
            // When getItem returns null (no gift at that position), nothing is sent.
            if (data != null) {
                SendGiftRequest request = new SendGiftRequest();
                request.toUserId = askGiftProvider.user.userId;
                request.giftId = data.gId;
                GiftSendApi giftSendApi = ChatClient.InstanceHolder.instance.client;
                SendGiftResultListener resultListener = new SendGiftResultListener(askGiftProvider);
                Context context = askGiftProvider.getContext();
                // The shared client must be a RegisterRequest or this cast throws. Its inner
                // RegisterCallback wraps the listener so that the reply reaches
                // SendGiftResultListener.
                RegisterRequest liteGiftSendApi = (RegisterRequest) giftSendApi;
                HttpClient.getInstance().postJson("/FKOApHFVeWpWcvT3tR0HIw==/bnjJQp4X4GXN7Kcjyk2FXg==", context, request,
                        liteGiftSendApi.new RegisterCallback(resultListener));
            }
        }
    }
}
