/*
 * Holds the four views of a sent-gift chat row, the gift image and three texts, under a
 * LinearLayout root; bind fills them from an inflated row by id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

/**
 * Binding for item_chat_gift: a gift sent in the chat.
 */
public final class ChatGiftBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivGift;
    public final TextView tvWhoSend;
    public final TextView tvSendGiftName;
    public final TextView tvSendGiftDesc;

    public ChatGiftBinding(LinearLayout rootView, ImageView ivGift, TextView tvWhoSend, TextView tvSendGiftName,
            TextView tvSendGiftDesc) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvWhoSend = tvWhoSend;
        this.tvSendGiftName = tvSendGiftName;
        this.tvSendGiftDesc = tvSendGiftDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Field names and ids differ in two places: tvSendGiftName takes tv_gift_name and
     * tvSendGiftDesc takes tv_gift_desc. A root that is not a LinearLayout makes the cast throw,
     * and a missing id leaves its field null.
     */
    public static ChatGiftBinding bind(View rootView) {
        return new ChatGiftBinding((LinearLayout) rootView, rootView.findViewById(ViewIds.iv_gift),
                rootView.findViewById(ViewIds.tv_who_send), rootView.findViewById(ViewIds.tv_gift_name),
                rootView.findViewById(ViewIds.tv_gift_desc));
    }
}
