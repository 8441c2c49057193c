package app.chat.popup;

/**
 * Switches the input bar to typing mode and focuses the text field.
 */
public class ShowInputRunnable implements Runnable {
    public final ChatViewHolder holder;

    public ShowInputRunnable(ChatViewHolder chatViewHolder) {
        this.holder = chatViewHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.holder.host.binding.inputBar.setVisibility(0);
        this.holder.host.binding.idlePanel.setVisibility(8);
        this.holder.host.binding.typingPanel.setVisibility(0);
        this.holder.host.binding.etInput.requestFocus();
    }
}
