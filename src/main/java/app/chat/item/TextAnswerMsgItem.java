/*
 * Shows the answer text from a question-and-answer reply attachment in a plain text row aligned by
 * isLeft; it shares its layout with the translated text row but sets only the main text.
 */
package app.chat.item;

import android.view.Gravity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratalio.lockuchat.attach.QAAnswerMsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.res.LayoutIds;
import chat.ui.binding.ChatTranslateMessageBinding;

public class TextAnswerMsgItem extends ChatItemProvider {
    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_text;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }



    @Override
    public void convert(BaseViewHolder holder, Object data) {
        IMMessage item = (IMMessage) data;
        ChatTranslateMessageBinding viewBinding = ChatTranslateMessageBinding.bind(holder.itemView);
        // The cast requires the adapter to route only answer attachments to this view type.
        QAAnswerMsgAttachment answerMsgAttachment = (QAAnswerMsgAttachment) item.getAttachment();
        viewBinding.messageText.setText(answerMsgAttachment.getAnswer());
        viewBinding.rootView.setGravity(isLeft(item)?Gravity.LEFT: Gravity.RIGHT);
    }
}
