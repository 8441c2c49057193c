/*
 * Renders chat messages of view type 10 that ask the partner for gifts. Each one shows a title
 * naming the partner and a three-column grid of the requested gifts, each with a send button.
 * Every bind builds a fresh adapter and click listener, and that listener reads this provider's
 * user to address the gift.
 */
package app.chat.item;

import android.text.Html;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.adapter.AskGiftAdapter;
import com.dratalio.lockuchat.attach.AskGiftsAttachment;
import com.dratalio.lockuchat.bean.AskForGifts;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.binding.ChatAskGiftBinding;
import app.chat.core.model.entity.UserInfo2;
import app.chat.core.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class AskGiftItemProvider extends ChatItemProvider {

    /**
     * Chat partner, set from the second constructor argument. It is used for the title and as the
     * gift recipient.
     */
    public UserInfo2 user;

    public AskGiftItemProvider(UserInfo2 user, UserInfo2 user2) {
        this.user = user2;
    }

    @Override
    public int getItemViewType() {
        return 10;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_ask_gift;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        IMMessage item = (IMMessage) data;
        ChatAskGiftBinding holder = ChatAskGiftBinding.bind(helper.itemView);
        // The title resource is a format string with one placeholder. It is filled with the
        // partner's nickname and then parsed as HTML.
        holder.tvTitleAsk.setText(Html.fromHtml(String.format(ResourceUtil.getString(StringIds.str_title_ask_for), user.nickname)));
        AskGiftsAttachment attachment = (AskGiftsAttachment) item.getAttachment();
        List<AskForGifts> list = attachment.getAskForGifts();
        // A message without a gift list shows an empty grid instead of failing.
        if (null == list) {
            list = new ArrayList<>();
        }
        AskGiftAdapter adapter = new AskGiftAdapter(list);
        holder.rvAskGifts.setLayoutManager(new GridLayoutManager(this.context, 3));
        holder.rvAskGifts.setAdapter(adapter);
        // Registering the child id is what lets the listener below receive send-button taps.
        adapter.addChildClickViewIds(new int[]{ViewIds.tv_send_gift});
        adapter.setOnItemChildClickListener(new AskGiftClickListener(this, adapter));
    }
}
