/*
 * On each touch-down in the chat input, hides the tools panel, puts the owner into state 1 and
 * refreshes it. Returning false lets the view still handle the touch itself.
 */
package app.chat.popup;

import android.view.MotionEvent;
import android.view.View;

public class ChatTouchListener implements View.OnTouchListener {
    public final ChatViewHolder owner;

    public ChatTouchListener(ChatViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.binding.inputBar.toolsLayout.setVisibility(View.GONE);
            owner.state = 1;
            owner.refreshState();
        }
        return false;
    }
}
