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
        this.holder.host.binding.inputBar.setVisibility(0);
        this.holder.host.binding.typingPanel.setVisibility(8);
        this.holder.host.binding.idlePanel.setVisibility(0);
        this.holder.host.binding.extraPanel.setVisibility(0);
        this.holder.host.binding.expandPanel.setVisibility(8);
        this.holder.host.binding.etInput.clearFocus();
    }
}
