/*
 * Renders gift messages (view type 8) from the message's gift attachment: the gift image, a title
 * naming the partner, the gift name and a description.
 */
package app.chat.item;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.attach.GiftMsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.LayoutIds;
import app.res.StringIds;
import app.binding.ChatGiftBinding;
import app.chat.core.model.entity.UserInfo2;
import app.chat.core.util.ImageLoader;
import app.chat.core.util.ResourceUtil;

public class GiftItemProvider extends ChatItemProvider {
    /**
     * Chat partner, taken from the second constructor argument. Its nickname fills the title.
     */
    public UserInfo2 user;

    public GiftItemProvider(UserInfo2 user, UserInfo2 user2) {
        this.user = user2;
    }

    @Override
    public int getItemViewType() {
        return 8;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_gift;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {

        IMMessage item = (IMMessage) data;
        ChatGiftBinding holder = ChatGiftBinding.bind(helper.itemView);

        GiftMsgAttachment attachment = (GiftMsgAttachment) item.getAttachment();
        ImageLoader.loadSized(holder.ivGift, attachment.getGiftUrl(), -1, -1);
        // The format string depends on direction: own messages use the receive-gift title and
        // others use the send-gift title. Either one gets the partner's nickname and is parsed as
        // HTML.
        holder.tvWhoSend.setText(Html.fromHtml(String.format(isSelfMessage(item) ?
                ResourceUtil.getString(StringIds.str_title_receive_send_gift)
                : ResourceUtil.getString(StringIds.str_title_send_send_gift), user.nickname)));
        holder.tvSendGiftName.setText(attachment.getGiftName());
        // A null or empty description falls back to a default string resource, so a recycled view
        // never keeps an old description.
        if (!TextUtils.isEmpty(attachment.getGiftDesc())) {
            holder.tvSendGiftDesc.setText(attachment.getGiftDesc());
        } else {
            holder.tvSendGiftDesc.setText(StringIds.str_default_send_gift_desc);
        }
    }
}
