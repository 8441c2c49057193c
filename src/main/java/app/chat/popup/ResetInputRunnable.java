package app.chat.popup;

/**
 * Returns the input bar to its idle layout: idle and extra panels shown, typing and expand panels
 * hidden, focus dropped.
 */
public class ResetInputRunnable implements Runnable {
    public final ChatViewHolder holder;

    public ResetInputRunnable(ChatViewHolder chatViewHolder) {
        this.holder = chatViewHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.holder.activity.binding.inputBar.rootView.setVisibility(0);
        this.holder.activity.binding.inputBar.bottomLayout.setVisibility(8);
        this.holder.activity.binding.inputBar.hintText.setVisibility(0);
        this.holder.activity.binding.inputBar.toolsLayout.setVisibility(0);
        this.holder.activity.binding.inputBar.emojiSelect.setVisibility(8);
        this.holder.activity.binding.inputBar.inputText.clearFocus();
    }
}
