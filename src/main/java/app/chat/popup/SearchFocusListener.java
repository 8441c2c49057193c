/*
 * When the chat input gains focus, posts a scroll to the bottom onto the container's queue to run
 * 100 ms later; losing focus does nothing.
 */
package app.chat.popup;

import android.view.View;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final ChatViewHolder owner;

    public SearchFocusListener(ChatViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // 获取焦点执行
            owner.container.postDelayed(new Runnable() {
                @Override
                public void run() {
                    owner.activity.scrollToBottom();
                }
            }, 100L);
        }
    }
}
