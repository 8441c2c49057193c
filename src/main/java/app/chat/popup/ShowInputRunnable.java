/*
 * Opens the chat input bar for typing: the bar and its bottom layout are shown, the hint is hidden
 * and the text field takes focus, which is the reverse of ResetInputRunnable.
 */
package app.chat.popup;

import android.view.View;

public class ShowInputRunnable implements Runnable {
    public final ChatViewHolder holder;

    public ShowInputRunnable(ChatViewHolder chatViewHolder) {
        this.holder = chatViewHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.holder.activity.binding.inputBar.rootView.setVisibility(View.VISIBLE);
        this.holder.activity.binding.inputBar.hintText.setVisibility(View.GONE);
        this.holder.activity.binding.inputBar.bottomLayout.setVisibility(View.VISIBLE);
        this.holder.activity.binding.inputBar.inputText.requestFocus();
    }
}
