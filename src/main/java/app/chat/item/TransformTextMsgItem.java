/*
 * Binds a text message aligned by isLeft. When the remote extension holds a non-empty
 * transformContent string, it also shows that text as a second line below a divider.
 */
package app.chat.item;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

import app.res.LayoutIds;
import chat.ui.binding.ChatTranslateMessageBinding;

public class TransformTextMsgItem extends ChatItemProvider {
    @Override
    public int getLayoutId() {
        return LayoutIds.item_chat_text;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object data) {
        IMMessage item = (IMMessage) data;
        ChatTranslateMessageBinding binding = ChatTranslateMessageBinding.bind(holder.itemView);
        Map<String, Object> map = item.getRemoteExtension();
        // Both the missing-map branch and the empty-value branch hide the divider and the second
        // line explicitly, so a recycled row never keeps another message's text. A
        // transformContent value that is not a String throws ClassCastException.
        if (map!=null){
             String transformContent = (String) map.get("transformContent");
             if (!TextUtils.isEmpty(transformContent)){
                 binding.translateText.setText(transformContent);
                 binding.divider.setVisibility(View.VISIBLE);
                 binding.translateText.setVisibility(View.VISIBLE);
             }else {
                 binding.divider.setVisibility(View.GONE);
                 binding.translateText.setVisibility(View.GONE);
             }
        }else {
            binding.divider.setVisibility(View.GONE);
            binding.translateText.setVisibility(View.GONE);
        }
        binding.messageText.setText(item.getContent());
        binding.rootView.setGravity(isLeft(item)?Gravity.LEFT: Gravity.RIGHT);
    }
}
