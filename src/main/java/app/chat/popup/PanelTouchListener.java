/*
 * Touch listener for the chat panel. Any touch runs the holder's onPanelTouch and hides the whole
 * input bar, then returns false so the view's own touch handling still proceeds.
 */
package app.chat.popup;

import android.view.MotionEvent;
import android.view.View;

public class PanelTouchListener implements View.OnTouchListener {
    public final ChatViewHolder holder;

    public PanelTouchListener(ChatViewHolder chatViewHolder) {
        this.holder = chatViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ChatViewHolder chatViewHolder = this.holder;
        chatViewHolder.onPanelTouch();
        chatViewHolder.activity.binding.inputBar.rootView.setVisibility(View.GONE);
        return false;
    }
}
