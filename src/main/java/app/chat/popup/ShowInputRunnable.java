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
        this.holder.activity.binding.inputBar.rootView.setVisibility(0);
        this.holder.activity.binding.inputBar.hintText.setVisibility(8);
        this.holder.activity.binding.inputBar.bottomLayout.setVisibility(0);
        this.holder.activity.binding.inputBar.inputText.requestFocus();
    }
}
