package app.chat.item;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratalio.lockuchat.adapter.AskGiftAdapter;
import com.dratalio.lockuchat.bean.AskForGifts;

import app.res.ViewIds;
import app.callback.ApiManager;
import app.callback.GiftSendApi;
import app.model.request.SendGiftRequest;
import lite.impl.LiteGiftSendApi;
import app.net.service.HttpClient;

public class AskGiftClickListener implements OnItemChildClickListener {
    public final AskGiftItemProvider askGiftProvider;
    public final AskGiftAdapter adapter;

    public AskGiftClickListener(AskGiftItemProvider provider, AskGiftAdapter askadapter) {

        this.askGiftProvider = provider;
        this.adapter = askadapter;
    }

    /**
     * Only taps on the send button act; the gift is sent to the provider's user.
     */
    @Override
    public void onItemChildClick(final BaseQuickAdapter adapters, View view, final int position) {
        if (view.getId() == ViewIds.tv_send_gift) {
            AskForGifts data = (AskForGifts) this.adapter.getItem(position);
            if (data != null) {
                SendGiftRequest request = new SendGiftRequest();
                request.toUserId = askGiftProvider.user.userId;
                request.giftId = data.gId;
                GiftSendApi giftSendApi = ApiManager.Holder.instance.giftSendApi;
                SendGiftResultListener resultListener = new SendGiftResultListener(askGiftProvider);
                Context context = askGiftProvider.getContext();
                // Assumes the registered gift send API is a LiteGiftSendApi; any other type throws
                // ClassCastException here.
                LiteGiftSendApi liteGiftSendApi = (LiteGiftSendApi) giftSendApi;
                // The response goes to SendGiftResultListener through the API's inner
                // ResultCallback.
                HttpClient.getInstance().post("/FKOApHFVeWpWcvT3tR0HIw==/bnjJQp4X4GXN7Kcjyk2FXg==", context, request,
                        liteGiftSendApi.new ResultCallback(resultListener));
            }
        }
    }
}
