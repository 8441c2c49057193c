/*
 * Holds the requested-gifts row's views, a title text and a gift list, as fields, so adapters
 * reach them without repeated lookups; bind builds an instance from an inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.res.ViewIds;

/**
 * Binding for item_chat_ask_gift: the gifts that the host asks for.
 */
public final class ChatAskGiftBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitleAsk;
    public final RecyclerView rvAskGifts;

    public ChatAskGiftBinding(LinearLayout rootView, TextView tvTitleAsk, RecyclerView rvAskGifts) {
        this.rootView = rootView;
        this.tvTitleAsk = tvTitleAsk;
        this.rvAskGifts = rvAskGifts;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout or the cast throws; children are found by id with no null
     * check, so a missing id leaves that field null.
     */
    public static ChatAskGiftBinding bind(View rootView) {
        return new ChatAskGiftBinding((LinearLayout) rootView, rootView.findViewById(ViewIds.tv_title_ask),
                rootView.findViewById(ViewIds.rv_ask_gifts));
    }
}
