/*
 * Returns the chat input bar to its collapsed state: the bar, hint and tools are shown, the bottom
 * and emoji areas are hidden, and the text field loses focus. Together with ShowInputRunnable, it
 * switches the bar between its collapsed and open views.
 */
package app.chat.popup;

import android.view.View;

public class ResetInputRunnable implements Runnable {
    public final ChatViewHolder holder;

    public ResetInputRunnable(ChatViewHolder chatViewHolder) {
        this.holder = chatViewHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.holder.activity.binding.inputBar.rootView.setVisibility(View.VISIBLE);
        this.holder.activity.binding.inputBar.bottomLayout.setVisibility(View.GONE);
        this.holder.activity.binding.inputBar.hintText.setVisibility(View.VISIBLE);
        this.holder.activity.binding.inputBar.toolsLayout.setVisibility(View.VISIBLE);
        this.holder.activity.binding.inputBar.emojiSelect.setVisibility(View.GONE);
        this.holder.activity.binding.inputBar.inputText.clearFocus();
    }
}
