/*
 * Turns a tap on an emoji grid cell into chat input: the cell's int item is either a delete marker
 * or a Unicode code point, and the result goes to the select view's listener.
 */
package app.emoji;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratalio.lockuchat.view.EmojiSelectView;

import app.chat.popup.ChatInputHandler;

public class EmojiItemClickListener implements OnItemClickListener {

    public final EmojiSelectView.EmojiPagerAdapter pagerAdapter;
    public final EmojiSelectView.EmojiShowAdapter showAdapter;

    public EmojiItemClickListener(EmojiSelectView.EmojiPagerAdapter pagerAdapter, EmojiSelectView.EmojiShowAdapter showAdapter){
        this.pagerAdapter = pagerAdapter;
        this.showAdapter = showAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Nothing happens until a listener is set, and the listener must be a ChatInputHandler or
        // the cast throws.
        if(pagerAdapter.selectView.emojiListener != null){
            int viewType = showAdapter.getItem(position);
            // 0 and other negatives are ignored; a positive value such as 0x1F600 becomes a
            // two-char surrogate pair through Character.toChars.
            if (viewType == -1) {
                //如果是删除键，就删除字符
                ((ChatInputHandler)pagerAdapter.selectView.emojiListener).onInput("/delete");
            } else if (viewType > 0) {
                // 表情码点转为字符
                String content = new String(Character.toChars(viewType));
                ((ChatInputHandler)pagerAdapter.selectView.emojiListener).onInput(content);
            }
        }
    }
}
